/*
 * Shows the details of one message as label and value rows whose positions updateRows assigns
 * according to which fields are set. chat, the sender and peer pairs and filePath are public
 * fields read by updateRows, so they must be filled before createView runs. Rows whose fields are
 * null get -1 and are never bound. The inner ListAdapter binds each row by comparing its position
 * with these fields, and both click handlers are handed this fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.R;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerListView;

// Message details: a tap copies a row's value (MultiCallbackAdapter kind 5); a long press shares the file,
// opens a profile or lists the ranges (ClickDispatcher kind 1).
public class MessageMenuFragment extends ParentFragment {
    public MessageObject messageObject;
    public String filePath;
    public TLRPC.Chat chat;
    public TLRPC.User senderUser;
    public TLRPC.Chat senderChat;
    public TLRPC.User peerUser;
    public TLRPC.Chat peerChat;

    public int headerRow;
    public int chatRow;
    public int chatTitleRow;
    public int senderRow;
    public int peerRow;
    public int firstProtectedRow;
    public int rangesRow;
    public int secondProtectedRow;
    public int shareRow;
    public int rowCount;

    public RecyclerListView listView;
    public ListAdapter listAdapter;

    /**
     * Only the message is set here; the other detail fields stay null until assigned.
     */
    public MessageMenuFragment(MessageObject messageObject) {
        this.messageObject = messageObject;
    }

    public void updateRows(boolean notify) {
        rowCount = 0;
        headerRow = rowCount++;
        // The chat id row and the chat title row appear together, and only when chat is set.
        chatRow = chat != null ? rowCount++ : -1;
        chatTitleRow = chat != null ? rowCount++ : -1;
        // A sender or peer row appears when either half of its pair is set.
        senderRow = senderUser != null || senderChat != null ? rowCount++ : -1;
        peerRow = peerUser != null || peerChat != null ? rowCount++ : -1;
        // Example: with chat set, no sender or peer, no ranges and no file, the rows are header 0,
        // chat 1, title 2 and text 3, and rowCount is 4.
        firstProtectedRow = rowCount++;
        List<?> ranges = messageObject.messageOwner.ranges;
        // A null or empty ranges list leaves the ranges row out.
        rangesRow = ranges != null && !ranges.isEmpty() ? rowCount++ : -1;
        // The file path row and the share row both depend on filePath, so they appear or disappear
        // together.
        secondProtectedRow = filePath != null ? rowCount++ : -1;
        shareRow = filePath != null ? rowCount++ : -1;
        if (notify && listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context) {
        // Positions must be assigned before the adapter reads rowCount.
        updateRows(false);
        listView = new RecyclerListView(context);
        listView.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        listView.setAdapter(listAdapter = new ListAdapter());
        listView.setOnItemClickListener(new MultiCallbackAdapter(this));
        listView.setOnItemLongClickListener(new ClickDispatcher(this, context));
        fragmentView = MenuAdapterBase.page(this, listView);
        return fragmentView;
    }

    static String text(String key, int resId) {
        return LocaleController.getString(key, resId);
    }

    static String id(TLRPC.User user, TLRPC.Chat chat) {
        // Needs user or chat to be non-null; updateRows creates the sender and peer rows only when
        // one half of the pair is set. The user wins when both are set.
        return String.valueOf(user != null ? user.id : chat.id);
    }

    public class ListAdapter extends RecyclerListView.SelectionAdapter {
        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // The header is the only row that is not enabled.
            return holder.getAdapterPosition() != headerRow;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is a single view type: every row, the header included, is a TextAndValueView.
            return new RecyclerListView.Holder(new TextAndValueView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextAndValueView row = (TextAndValueView) holder.itemView;
            // Every row but the last draws a divider; the header always passes false.
            boolean divider = position + 1 < rowCount;
            if (position == headerRow) {
                row.setTextAndValue(text("MessageDetails", R.string.MessageDetails), "", false);
            } else if (position == chatRow) {
                row.setTextAndValue(text("Chat", R.string.Chat), String.valueOf(chat.id), divider);
            } else if (position == chatTitleRow) {
                row.setTextAndValue(text("ChatTitle", R.string.ChatTitle), chat.title, divider);
            } else if (position == senderRow) {
                row.setTextAndValue(text("MessageSender", R.string.MessageSender), id(senderUser, senderChat), divider);
            } else if (position == peerRow) {
                row.setTextAndValue(text("MessageForwardedFrom", R.string.MessageForwardedFrom), id(peerUser, peerChat), divider);
            } else if (position == firstProtectedRow) {
                row.setTextAndValue(text("MessageText", R.string.MessageText), messageObject.messageOwner.message, divider);
            } else if (position == rangesRow) {
                // The row shows only how many ranges there are.
                row.setTextAndValue(text("MessageRanges", R.string.MessageRanges),
                        String.valueOf(messageObject.messageOwner.ranges.size()), divider);
            } else if (position == secondProtectedRow) {
                row.setTextAndValue(text("FilePath", R.string.FilePath), filePath, divider);
            } else if (position == shareRow) {
                // Shows only the file name, the last part of filePath.
                row.setTextAndValue(text("ShareFile", R.string.ShareFile), new File(filePath).getName(), divider);
            }
        }
    }
}

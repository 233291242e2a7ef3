/*
 * One object implements many listener and delegate interfaces and stands in for one of thirty
 * target types. Each constructor stores the target and sets kind to a number from 0 to 29, in
 * constructor order. Most callbacks cast the target to the type they expect and pass it, with
 * their arguments, to a static handler on that type. Where several target types share one
 * interface (date selection, key events, color changes, long clicks), a switch on kind picks the
 * handler. A few methods ignore the target and pass the adapter itself to shared default helpers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.Utilities;
import org.telegram.ui.ActionBar.ActionBarPopupWindow;
import org.telegram.ui.ActionBar.ColorSelector;
import org.telegram.ui.ChatsSelectActivity;
import org.telegram.ui.Components.ChatAttachAlertPhotoLayout;
import org.telegram.ui.Components.ColorPicker;
import org.telegram.ui.Components.FragmentContextView;
import org.telegram.ui.Components.ItemListAlert;
import org.telegram.ui.Components.ItemListSheet;
import org.telegram.ui.Components.PanelLayout;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.Components.ScheduleDatePicker;
import org.telegram.ui.ContactsWidgetConfigActivity;
import org.telegram.ui.CounterActivity;
import org.telegram.ui.DialogsActivity;
import org.webrtc.GlGenericDrawer;

public final class MultiCallbackAdapter2 implements RecyclerListView.OnItemLongClickListener, PhotoCellCheckListener, ColorSelector.OnColorChangedListener, SpoilerClickListener, ScheduleDatePicker.Delegate, SearchAdapterDelegate,
		ActionBarPopupWindow.OnKeyEventListener, LinkActionDelegate, ActionCallback, ProgressChangedListener, ValueChangeListener, InvalidateListener, FragmentContextView.LayoutUpdateListener, OptionsButtonDelegate, OffsetsChangedListener, PageSelectedListener, MessagesStorage.StringCallback, TtlOption.Formatter, ExtraCallback, RecyclerListView.OnItemClickListenerExtended,
		GlGenericDrawer.TextureCallback, MessagesStorage.IntCallback, ChatsSelectActivity.ChatsSelectDelegate, OptionSelectionListener, DialogsActivity.DialogsSelectDelegate {
	/**
	 * Stored as Object, so only the callbacks whose cast matches the constructor used are valid;
	 * any other callback throws ClassCastException.
	 */
	public final Object target;
	// selects which target type and callback this instance serves
	public final int kind;

	/**
	 * The switches below test only kinds 0, 1, 3, 7 and 9 and send every other kind to their
	 * default branch, so each default branch is tied to one specific target type.
	 */
	public MultiCallbackAdapter2(final ItemListAlert target) {
		this.kind = 0;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ItemListSheet target) {
		this.kind = 1;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ChatAttachAlertPhotoLayout.PhotoAdapter target) {
		this.kind = 2;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ColorPicker target) {
		this.kind = 3;
		this.target = target;
	}

	public MultiCallbackAdapter2(final SpoilerView target) {
		this.kind = 4;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ItemListFragment target) {
		this.kind = 5;
		this.target = target;
	}

	public MultiCallbackAdapter2(final FragmentContextView target) {
		this.kind = 6;
		this.target = target;
	}

	public MultiCallbackAdapter2(final DateSelectHost target) {
		this.kind = 7;
		this.target = target;
	}

	public MultiCallbackAdapter2(final SearchResultsHost target) {
		this.kind = 8;
		this.target = target;
	}

	public MultiCallbackAdapter2(final PopupMenuHost target) {
		this.kind = 9;
		this.target = target;
	}

	public MultiCallbackAdapter2(final InviteLinkHost target) {
		this.kind = 10;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ScheduleHost target) {
		this.kind = 11;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ActionCallbackHost target) {
		this.kind = 12;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ProgressHost target) {
		this.kind = 13;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ValuePickerHost target) {
		this.kind = 14;
		this.target = target;
	}

	public MultiCallbackAdapter2(final View target) {
		this.kind = 15;
		this.target = target;
	}

	public MultiCallbackAdapter2(final PanelLayout target) {
		this.kind = 16;
		this.target = target;
	}

	public MultiCallbackAdapter2(final OptionsCellHost target) {
		this.kind = 17;
		this.target = target;
	}

	public MultiCallbackAdapter2(final OffsetsHost target) {
		this.kind = 18;
		this.target = target;
	}

	public MultiCallbackAdapter2(final PagerHost target) {
		this.kind = 19;
		this.target = target;
	}

	public MultiCallbackAdapter2(final StringResultHost target) {
		this.kind = 20;
		this.target = target;
	}

	public MultiCallbackAdapter2(final FormattedValueHost target) {
		this.kind = 21;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ExtraCallbackHost target) {
		this.kind = 22;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ItemClickHost target) {
		this.kind = 23;
		this.target = target;
	}

	public MultiCallbackAdapter2(final BlurredPreview target) {
		this.kind = 24;
		this.target = target;
	}

	public MultiCallbackAdapter2(final CounterActivity target) {
		this.kind = 25;
		this.target = target;
	}

	public MultiCallbackAdapter2(final ContactsWidgetConfigActivity target) {
		this.kind = 26;
		this.target = target;
	}

	public MultiCallbackAdapter2(final OptionsSheet target) {
		this.kind = 27;
		this.target = target;
	}

	public MultiCallbackAdapter2(final DialogsPickerHost target) {
		this.kind = 28;
		this.target = target;
	}

	public MultiCallbackAdapter2(final PopupMenuView target) {
		this.kind = 29;
		this.target = target;
	}

	@Override
	public void onSpoilerClicked(final SpoilerEffect spoiler, final float x, final float y) {
		// Valid only for kind 4, when the target is a SpoilerView; the tap coordinates are passed
		// through unchanged.
		final SpoilerView spoilerView = (SpoilerView) this.target;
		spoilerView.onSpoilerClicked(spoiler, x, y);
	}

	/**
	 * Not declared by any listed interface. It works only for kind 16 and forwards the show and
	 * animated flags to PanelLayout's static handler.
	 */
	public void updateLayout(final boolean show, final boolean animated) {
		PanelLayout.updateLayout((PanelLayout) this.target, show, animated);
	}

	/**
	 * This and the other SearchAdapterDelegateDefaults calls pass the adapter rather than the
	 * target, so they behave the same whatever kind is set.
	 */
	@Override
	public androidx.collection.b getCallParticipants() {
		return SearchAdapterDelegateDefaults.getCallParticipants(this);
	}

	@Override
	public boolean canApplySearchResults(final int searchId) {
		return SearchAdapterDelegateDefaults.canApplySearchResults(this, searchId);
	}

	@Override
	public void didSelectDate(final boolean notify, final int scheduleDate) {
		// The default branch serves kind 11 (ScheduleHost) and case 7 serves DateSelectHost. Any
		// other kind falls into the default branch and fails its cast.
		switch (this.kind) {
		default: {
			ScheduleHost.handleDateSelected((ScheduleHost) this.target, notify, scheduleDate);
			return;
		}
		case 7: {
			DateSelectHost.handleDateSelected((DateSelectHost) this.target, notify, scheduleDate);
			return;
		}
		}
	}

	@Override
	public void didSelectDialogs(final ArrayList list) {
		ContactsWidgetConfigActivity.handleDialogsSelected((ContactsWidgetConfigActivity) this.target, list);
	}

	@Override
	public void didSelectDialogs(final DialogsActivity fragment, final ArrayList list, final CharSequence charSequence, final boolean param) {
		DialogsPickerHost.handleDialogsSelected((DialogsPickerHost) this.target, fragment, list, charSequence, param);
	}

	@Override
	public void onKeyEvent(final KeyEvent keyEvent) {
		// The default branch serves kind 29 (PopupMenuView) and case 9 serves PopupMenuHost. These
		// two target types share the same key-event interface.
		switch (this.kind) {
		default: {
			PopupMenuView.handleKeyEvent((PopupMenuView) this.target, keyEvent);
			return;
		}
		case 9: {
			PopupMenuHost.handleKeyEvent((PopupMenuHost) this.target, keyEvent);
			return;
		}
		}
	}

	/**
	 * Link editing, removal and the permanent-link user list all go through
	 * LinkActionDelegateDefaults with the adapter itself. Revocation is the only link action that
	 * reaches the InviteLinkHost target.
	 */
	@Override
	public void editLink() {
		LinkActionDelegateDefaults.editLink(this);
	}

	@Override
	public void applyResults(final ArrayList arrayList, final HashMap hashMap) {
		SearchAdapterDelegateDefaults.applyResults(this, arrayList, hashMap);
	}

	@Override
	public String format(final int value) {
		return FormattedValueHost.formatValue((FormattedValueHost) this.target, value);
	}

	@Override
	public androidx.collection.b getExcludeCallParticipants() {
		return SearchAdapterDelegateDefaults.getExcludeCallParticipants(this);
	}

	@Override
	public void onColorChanged(final int color) {
		// The default branch serves kind 6 (FragmentContextView) and case 3 serves ColorPicker;
		// the color int is forwarded unchanged.
		switch (this.kind) {
		default: {
			FragmentContextView.handleColorChanged((FragmentContextView) this.target, color);
			return;
		}
		case 3: {
			ColorPicker.handleColorChanged((ColorPicker) this.target, color);
			return;
		}
		}
	}

	@Override
	public boolean hasDoubleTap(final View view, final int position) {
		return ClickHelper.hasDoubleTap(this, view, position);
	}

	@Override
	public void invalidate() {
		((View) this.target).invalidate();
	}

	@Override
	public void onCheckClick(final PhotoAttachCell cell) {
		ChatAttachAlertPhotoLayout.PhotoAdapter.handleCheckClick((ChatAttachAlertPhotoLayout.PhotoAdapter) this.target, cell);
	}

	@Override
	public void onDataSetChanged(final int searchId) {
		SearchResultsHost.handleDataSetChanged((SearchResultsHost) this.target, searchId);
	}

	@Override
	public void onDoubleTap(final View view, final int position, final float x, final float y) {
		ClickHelper.onDoubleTap(this, view, position, x, y);
	}

	@Override
	public void onItemClick(final View view, final int position, final float x, final float y) {
		ItemClickHost.handleItemClick((ItemClickHost) this.target, view, position, x, y);
	}

	@Override
	public boolean onItemClick(final View view, final int position) {
		switch (this.kind) {
		default: {
			return ItemListFragment.handleItemLongClick((ItemListFragment) this.target, view, position);
		}
		case 0: {
			return ItemListAlert.handleItemLongClick((ItemListAlert) this.target, view, position);
		}
		case 1: {
			return ItemListSheet.handleItemLongClick((ItemListSheet) this.target, view, position);
		}
		}
	}

	@Override
	public void onOffsetsChanged(final int fromOffset, final int toOffset, final float progress) {
		OffsetsHost.handleOffsetsChanged((OffsetsHost) this.target, fromOffset, toOffset, progress);
	}

	@Override
	public void onOptionSelected(final int option) {
		OptionsSheet.handleOptionSelected((OptionsSheet) this.target, option);
	}

	@Override
	public boolean onOptionsButtonCheck(final OptionsCell cell, final boolean check) {
		return OptionsCellHost.handleOptionsButtonCheck((OptionsCellHost) this.target, cell, check);
	}

	@Override
	public void onPageSelected(final int page) {
		PagerHost.handlePageSelected((PagerHost) this.target, page);
	}

	@Override
	public void onProgressChanged(final int progress, final int total) {
		ProgressHost.handleProgressChanged((ProgressHost) this.target, progress, total);
	}

	@Override
	public void onTouchEnd() {
		OptionSelectionListenerDefaults.onTouchEnd(this);
	}

	@Override
	public void onValueChange(final TtlOption ttlOption, final int oldValue, final int newValue) {
		ValuePickerHost.handleValueChange((ValuePickerHost) this.target, ttlOption, oldValue, newValue);
	}

	@Override
	public void removeLink() {
		LinkActionDelegateDefaults.removeLink(this);
	}

	@Override
	public void revokeLink() {
		InviteLinkHost.handleRevokeLink((InviteLinkHost) this.target);
	}

	@Override
	public void run(final int value) {
		CounterActivity.handleCount((CounterActivity) this.target, value);
	}

	@Override
	public void run(final Bitmap bitmap, final int param) {
		// The cast comes before the null check, so a wrong kind fails even when the bitmap is
		// null.
		final BlurredPreview preview = (BlurredPreview) this.target;
		// Skips a null bitmap and one whose top-left pixel is 0 (fully transparent black), leaving
		// the preview untouched. Otherwise the bitmap is blurred in place: for 1280x720, 1280/180
		// = 7 by integer division, giving radius 7; for 2160x3840, 3840/180 gives radius 21.
		if (bitmap == null || bitmap.getPixel(0, 0) == 0) {
			return;
		}
		// blur radius grows with the larger side, never below 7
		Utilities.stackBlurBitmap(bitmap, Math.max(7, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 180));
		// The blurred bitmap and the preview are handed to BlurredBitmapSetter, which runs on the
		// UI thread through AndroidUtilities.runOnUIThread.
		AndroidUtilities.runOnUIThread(new BlurredBitmapSetter(preview, bitmap));
	}

	@Override
	public void run(final String value) {
		StringResultHost.handleStringResult((StringResultHost) this.target, value);
	}

	@Override
	public void showUsersForPermanentLink() {
		LinkActionDelegateDefaults.showUsersForPermanentLink(this);
	}
}

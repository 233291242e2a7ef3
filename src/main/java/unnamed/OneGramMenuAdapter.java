/*
 * Feeds a RecyclerView with one of three settings screens: a reorderable side-bar item editor, a
 * list of general options, and a main index page. The constructor that is called fixes menuType
 * and stores the matching row-index object in model. Every method switches on menuType and casts
 * model back to that class, then reads its row fields to map positions to view types. RecyclerView
 * asks getItemViewType for each position, onCreateViewHolder builds the view for that type, and
 * onBindViewHolder fills it from the model, AppSettings, MenuItemsStore and localized strings.
 * isEnabled decides which rows respond to taps, using only the holder's view type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.R;
import org.telegram.messenger.SharedConfig;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.RecyclerListView;

/**
 * Positions are compared against row fields held by the model objects. A row field set to -1
 * matches no position, which is how rows such as lastShadowRow, infoShadowRow or accessibilityRow
 * drop out of the list.
 */
public class OneGramMenuAdapter extends MenuAdapterBase {
    /**
     * Typed as Object because it holds one of three unrelated classes. Only menuType says which
     * class it is, so the two fields must always be set together, as each constructor does.
     */
    public final Object model;
    /**
     * Used to build every row view and to resolve themed divider drawables.
     */
    public final Context context;
    // 0 = side bar items, 1 = general items, 2 = main items
    public final int menuType;

    /**
     * Each constructor pairs one model class with its menuType code. The casts in every other
     * method depend on that pairing and would throw ClassCastException if the two disagreed.
     */
    public OneGramMenuAdapter(@NonNull GeneralMenuItems generalMenuItems, Context context) {
        menuType = 1;
        model = generalMenuItems;
        this.context = context;
    }

    public OneGramMenuAdapter(@NonNull MainMenuItems mainMenuItems, Context context) {
        menuType = 2;

        model = mainMenuItems;
        this.context = context;

    }

    public OneGramMenuAdapter(@NonNull SideBarMenuItems sideBarMenuItems, Context context) {
        menuType = 0;

        model = sideBarMenuItems;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // The model's rowCount is the full list length, including headers and shadow rows. The
        // default branch covers menuType 2.
        switch (menuType) {
            case 0:
                return ((SideBarMenuItems) model).rowCount;
            case 1:
                return ((GeneralMenuItems) model).rowCount;
            default:
                return ((MainMenuItems) model).rowCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type numbers are local to each menu type. The same number can mean a different row
        // class in another menu, so onCreateViewHolder and onBindViewHolder switch on menuType
        // first and only then on the view type.
        switch (menuType) {
            case 0:
                SideBarMenuItems sideBarMenuItems = (SideBarMenuItems) model;

                // Single-row checks come before the range checks, so a shadow or header row inside
                // a range keeps its own type. Any position that matches nothing falls through to 1
                // and is drawn as a divider.
                if (position == sideBarMenuItems.firstShadowRow || position == sideBarMenuItems.secondShadowRow) {
                    return 1;
                }
                if (position == sideBarMenuItems.hintRow) {
                    return 2;
                }
                if (position == sideBarMenuItems.suggestedHeaderRow || position == sideBarMenuItems.menuHeaderRow) {
                    return 3;
                }
                // The end bound is exclusive. For example, with menuStartRow 4 and menuEndRow 7,
                // positions 4, 5 and 6 become reorderable rows (type 4) and position 7 does not.
                if (position >= sideBarMenuItems.menuStartRow && position < sideBarMenuItems.menuEndRow) {
                    return 4;
                }
                if (position >= sideBarMenuItems.suggestedStartRow && position < sideBarMenuItems.suggestedEndRow) {
                    return 5;
                }
                return 1;
            case 1:
                GeneralMenuItems generalMenuItems = (GeneralMenuItems) model;

                if (position == generalMenuItems.sectionShadowRow || position == generalMenuItems.lastShadowRow) {
                    return 1;
                }
                else if (position == generalMenuItems.deleteAccountRow) {
                    return 2;
                }
                else if (position > generalMenuItems.customFileRow && position <= generalMenuItems.unlimitedPinnedDialogsRow) {
                    return 3;
                }
                else if (position == 0) {
                    return 4;
                } else if (position == generalMenuItems.customFileRow) {
                    // The custom file row changes class with the setting. When a path is stored it
                    // becomes a switch-with-value row (type 5); otherwise it stays a plain text
                    // row (type 2), which only shows the label.
                    if (!TextUtils.isEmpty(AppSettings.customFilePath)) {
                        return 5;
                    }
                    return 2;
                }
                else if (position == generalMenuItems.shouldNotTrustMeRow || position == generalMenuItems.blockSponsoredMessageRow) {
                    return 3;
                }
                return 2;

            default:
                MainMenuItems mainMenuItems = (MainMenuItems) model;

                if (position == mainMenuItems.categoriesShadowRow || position == mainMenuItems.aboutShadowRow || position == mainMenuItems.infoShadowRow) {
                    return 1;
                }
                // Every position between the header at 0 and categoriesShadowRow is an icon
                // category row. Shadow rows were matched first, so categoriesShadowRow itself
                // never reaches this branch.
                if (position > 0 && position < mainMenuItems.categoriesShadowRow) {
                    return 2;
                }

                // Link rows run from officialChannelRow up to, but not including, translationRow.
                // Translation and the rows up to aboutShadowRow use the multi-line detail type 6
                // instead.
                if (position >= mainMenuItems.officialChannelRow && position < mainMenuItems.translationRow) {
                    return 3;
                }

                if (position == 0) {
                    return 4;
                }

                if (position == mainMenuItems.aboutHeaderRow) {
                    return 4;
                }
                if (position >= mainMenuItems.translationRow && position < mainMenuItems.aboutShadowRow) {
                    return 6;
                }

                // Info entries fill the rows from infoStartRow up to infoShadowRow.
                // onBindViewHolder uses the same bounds to index infoEntries, so both methods must
                // keep using them.
                if (position >= mainMenuItems.infoStartRow && position < mainMenuItems.infoShadowRow) {
                    return 6;
                }
                return 2;
        }
    }

    @Override
    public boolean isEnabled(@NonNull RecyclerView.ViewHolder holder) {
        // Taps are accepted only for editable rows. In the side bar that means the reorderable
        // items (type 4); in the other menus it means text, switch and detail rows, never headers
        // or dividers.
        switch (menuType){

            case 0:
                switch (holder.getItemViewType()) {
                    case 4:
                        return true;
                }
                return false;
            case 1:
                switch (holder.getItemViewType()) {
                    case 3:
                    case 2:
                    case 6:
                    case 5:
                        return true;
                }
                return false;

            default:
                switch (holder.getItemViewType()) {
                    case 3:
                    case 2:
                    case 6:
                        return true;
                }
                return false;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (menuType) {
            case 0:
                switch (holder.getItemViewType()) {
                    case 1:
                        // The side-bar dividers always use the plain grey divider, unlike the
                        // other two menus, which choose a bottom-edge variant for their last
                        // shadow.
                        holder.itemView.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                        break;
                    case 3:
                        SectionHeaderView headerCell = (SectionHeaderView) holder.itemView;
                        // Both header rows share view type 3, so the position decides which title
                        // is set.
                        if (position == ((SideBarMenuItems) model).suggestedHeaderRow) {
                            headerCell.setText(LocaleController.getString("ONEGramSuggestedMenuItems", R.string.ONEGramSuggestedMenuItems));
                        }
                        else if (position == ((SideBarMenuItems) model).menuHeaderRow) {
                            headerCell.setText(LocaleController.getString("ONEGramMenuItems", R.string.ONEGramMenuItems));
                        }
                        break;
                    case 4:
                        ReorderableItemRow cell = (ReorderableItemRow) holder.itemView;
                        // The list position is turned into a menu index by subtracting
                        // menuStartRow. For example, position 5 with menuStartRow 4 reads item 1.
                        // If the store returns null, the row keeps whatever text and key it
                        // already held.
                        MenuItemEntry item = MenuItemsStore.getItem(position - ((SideBarMenuItems) model).menuStartRow);
                        if (item != null) {
                            cell.textView.setText(item.title);
                            cell.hasItem = true;
                            // The reorder and delete listeners read hasItem and itemKey from the
                            // cell to find which entry they act on.
                            cell.itemKey = item.key;
                            // Locked entries hide the action button, so they cannot be removed
                            // from this row.
                            cell.actionButton.setVisibility(item.locked ? View.GONE : View.VISIBLE);
                        }
                        break;
                    case 5:
                        AddableItemRow addableRow = (AddableItemRow) holder.itemView;
                        // id is the wanted position among the suggestions only. The loop counts
                        // store items that indexOf reports as absent from the menu and stops when
                        // the count reaches id. For example, with items [A in the menu, B, C] and
                        // id 1, the count moves from -1 to 0 at B and to 1 at C, so C is shown.
                        int id = position - ((SideBarMenuItems) model).suggestedStartRow;
                        int i = -1;
                        ArrayList<MenuItemEntry> list = MenuItemsStore.getItems();
                        MenuItemEntry fullItem = null;
                        // find the id-th item that is not in the menu yet
                        for (int a = 0; a < list.size(); a++) {
                            // indexOf is given both the key and the locked flag. An entry counts
                            // as a suggestion only when that pair is not found in the current
                            // menu.
                            if (MenuItemsStore.indexOf(list.get(a).key, list.get(a).locked) == -1) {
                                i++;
                            }
                            if (i == id) {
                                fullItem = list.get(a);
                                break;
                            }
                        }
                        // If fewer free items exist than id + 1, fullItem stays null and the row
                        // is left without an item.
                        if (fullItem != null) {
                            addableRow.hasItem = true;
                            addableRow.itemKey = fullItem.key;
                            addableRow.setWillNotDraw(false);
                            addableRow.textView.setText(fullItem.title);
                        }
                        break;
                }
                break;

            case 1:
                switch (holder.getItemViewType()) {
                    case 1:
                        // && binds tighter than ||. The bottom-edge divider is therefore used for
                        // sectionShadowRow only when there is no lastShadowRow, and always for
                        // lastShadowRow itself, so only the final shadow closes the list.
                        if (position == ((GeneralMenuItems) model).sectionShadowRow && ((GeneralMenuItems) model).lastShadowRow == -1 || position == ((GeneralMenuItems) model).lastShadowRow) {
                            holder.itemView.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, "windowBackgroundGrayShadow"));
                        }else {
                            holder.itemView.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                        }
                        break;


                    case 2:
                        SettingsTextRow textCell = (SettingsTextRow) holder.itemView;
                        // The text colour is reset on every bind because these views are recycled.
                        // Otherwise a row reused from the delete-account row would keep its red
                        // text.
                        textCell.setTextColor(Theme.getColor("windowBackgroundWhiteBlackText"));
                        if (position == ((GeneralMenuItems) model).deleteAccountRow) {
                            textCell.setText(LocaleController.getString("DeleteAccount",  R.string.DeleteAccount), true);
                            textCell.setTextColor(Theme.getColor("windowBackgroundWhiteRedText"));
                        }else if (position == ((GeneralMenuItems) model).customFileRow) {

                            textCell.setText(LocaleController.getString("CustomEmojiTypeface", R.string.CustomEmojiTypeface), true);
                        }
                        else if (position == ((GeneralMenuItems) model).maxRecentStickersRow) {
                            // The value column shows the current limit from AppSettings as a
                            // decimal string.
                            textCell.setTextAndValue(LocaleController.getString("MaxRecentStickers", R.string.MaxRecentStickers), String.valueOf(AppSettings.maxRecentStickers), false);
                        }
                        else if (position == ((GeneralMenuItems) model).customTitleRow) {
                            // The title is read from the global main preferences under the key
                            // oneCustomTitle, with the shown default used when that key has never
                            // been written.
                            textCell.setTextAndValue(LocaleController.getString("EditAdminRank", R.string.EditAdminRank), MessagesController.getGlobalMainSettings().getString("oneCustomTitle", "ONEGram"), false);
                        }

                        break;





                    case 3:
                        SwitchRow textCheckCell = (SwitchRow) holder.itemView;
                        textCheckCell.setEnabled(true, null);
                        if (position == ((GeneralMenuItems) model).saveCacheToExternalFilesDirRow) {
                            // These switches use the variant with a description line, taken from
                            // the matching "About" string. The rows below use the single-line
                            // variant.
                            textCheckCell.setTextAndValueAndCheck(LocaleController.getString("SaveCacheToExternalFilesDir", R.string.SaveCacheToExternalFilesDir), LocaleController.getString("SaveCacheToExternalFilesDirAbout", R.string.SaveCacheToExternalFilesDirAbout), AppSettings.saveCacheToExternalFilesDir, true, true);
                        }
                        else if (position == ((GeneralMenuItems) model).unlimitedFavedStickersRow) {
                            textCheckCell.setTextAndValueAndCheck(LocaleController.getString("UnlimitedFavoredStickers", R.string.UnlimitedFavoredStickers), LocaleController.getString("UnlimitedFavoredStickersAbout", R.string.UnlimitedFavoredStickersAbout), AppSettings.unlimitedFavedStickers, true, true);
                        }
                        else if (position == ((GeneralMenuItems) model).unlimitedPinnedDialogsRow) {
                            textCheckCell.setTextAndValueAndCheck(LocaleController.getString("UnlimitedPinnedDialogs", R.string.UnlimitedPinnedDialogs), LocaleController.getString("UnlimitedPinnedDialogsAbout", R.string.UnlimitedPinnedDialogsAbout), AppSettings.unlimitedPinnedDialogs, true, true);
                        }
                        else
                        if (position == ((GeneralMenuItems) model).mapDriftingFixRow) {
                            textCheckCell.setTextAndCheck(LocaleController.getString("MapDriftingFix",  R.string.MapDriftingFix), AppSettings.mapDriftingFix, true);
                        }
                        else if (position == ((GeneralMenuItems) model).increaseVoiceMessageQualityRow) {
                            textCheckCell.setTextAndCheck(LocaleController.getString("IncreaseVoiceMessageQuality", R.string.IncreaseVoiceMessageQuality), AppSettings.increaseVoiceMessageQuality, true);
                        } else if (position == ((GeneralMenuItems) model).shouldNotTrustMeRow) {
                            textCheckCell.setTextAndCheck("", AppSettings.shouldNOTTrustMe, false);
                        }
                        else if (position == ((GeneralMenuItems) model).blockSponsoredMessageRow) {
                            textCheckCell.setTextAndCheck(LocaleController.getString("BlockSponsoredMessage", R.string.BlockSponsoredMessage), AppSettings.blockSponsoredMessage, true);
                        }

                        break;
                    case 4:

                        SectionHeaderView headerCell = (SectionHeaderView) holder.itemView;

                        if (position == 0) {
                            headerCell.setText(LocaleController.getString("Experiment", R.string.Experiment));
                        }

                            break;
                    case 5:
                        SwitchValueRow textDetailCell = (SwitchValueRow) holder.itemView;
                        if ((position == ((GeneralMenuItems) model).customFileRow)) {
                            // Only the last path segment of the stored custom file path is shown,
                            // obtained with File.getName(). The switch reflects customFileEnabled,
                            // independent of whether a path is set.
                            textDetailCell.setTextAndValueAndCheck(LocaleController.getString("CustomEmojiTypeface", R.string.CustomEmojiTypeface), new File(AppSettings.customFilePath).getName(), AppSettings.customFileEnabled, true);

                        }
                         break;
                }
                break;
            default:
                switch (holder.getItemViewType()) {
                    case 1:
                        // Same precedence rule as the general menu: aboutShadowRow gets the
                        // bottom-edge divider only when infoShadowRow is -1. Otherwise
                        // infoShadowRow, the last shadow, gets it.
                        if (position == ((MainMenuItems) model).aboutShadowRow && ((MainMenuItems)model).infoShadowRow == -1 || position == ((MainMenuItems) model).infoShadowRow) {
                            holder.itemView.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, "windowBackgroundGrayShadow"));
                        } else {
                            holder.itemView.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                        }
                        break;
                    case 2:

                        IconTextRow textCell = (IconTextRow) holder.itemView;
                        if (position == ((MainMenuItems) model).chatRow) {
                            textCell.setTextAndIcon(LocaleController.getString("Chat", R.string.Chat), R.drawable.menu_chats, true);
                        } else if (position == ((MainMenuItems) model).premiumRow) {
                            // When PremiumState reports inactive, the method returns before any
                            // text or icon is set, so the row keeps whatever content the recycled
                            // view had.
                            if (!PremiumState.INSTANCE.isActive()) {
                                return;
                            }
                            textCell.setTextAndIcon(LocaleController.getString("ONE_Header_Premium", R.string.ONE_Header_Premium), R.drawable.premium_profile, true);

                        } else if (position == ((MainMenuItems) model).generalRow) {
                            textCell.setTextAndIcon(LocaleController.getString("General", R.string.General), R.drawable.msg_theme, true);
                        } else if (position == ((MainMenuItems) model).experimentRow) {
                            // The divider under this row is drawn only when an accessibility row
                            // follows it, that is, when accessibilityRow is not -1.
                            textCell.setTextAndIcon(LocaleController.getString("Experiment", R.string.Experiment), R.drawable.msg_fave, ((MainMenuItems) model).accessibilityRow != -1);
                        } else if (position == ((MainMenuItems) model).accessibilityRow) {
                            textCell.setTextAndIcon(LocaleController.getString("AccessibilitySettings", R.string.AccessibilitySettings), R.drawable.menu_settings_filled, false);
                        } else if (position == ((MainMenuItems) model).menuItemsRow) {
                            textCell.setTextAndIcon(LocaleController.getString("ONEGramMenuItems", R.string.ONEGramMenuItems), R.drawable.msg_colors, false);
                        }
                        break;
                    case 3:
                        SettingsTextRow linkCell = (SettingsTextRow) holder.itemView;
                        if (position == ((MainMenuItems) model).officialChannelRow) {
                            // The channel username string is shown with an "@" prefix.
                            linkCell.setTextAndValue(LocaleController.getString("OfficialChannel", R.string.OfficialChannel), "@" + LocaleController.getString("OfficialChannelUsername", R.string.OfficialChannelUsername), true);
                        } else if (position == ((MainMenuItems) model).officialSiteRow) {
                            linkCell.setTextAndValue(LocaleController.getString("OfficialSite", R.string.OfficialSite), "project-site.example", true);
                        }
                        break;
                    case 4:
                        SectionHeaderView headerCell = (SectionHeaderView) holder.itemView;
                        if (position == 0) {
                            headerCell.setText(LocaleController.getString("Categories", R.string.Categories));
                        } else if (position == ((MainMenuItems) model).aboutHeaderRow) {
                            headerCell.setText(LocaleController.getString("About", R.string.About));
                        }
                        break;
                    case 6:
                        TextAndValueView detailCell = (TextAndValueView) holder.itemView;
                        // Multi-line detail is switched on before every bind so that long
                        // description values wrap, whichever detail row this recycled view last
                        // showed.
                        detailCell.setMultilineDetail(true);
                        if (position == ((MainMenuItems) model).translationRow) {
                            detailCell.setTextAndValue(LocaleController.getString("Translation", R.string.Translation), LocaleController.getString("TranslationAbout", R.string.TranslationAbout), true);
                        } else if (position == ((MainMenuItems) model).checkUpdateRow) {
                            String value;
                            // While the model's checkingUpdate flag is set, a fixed "checking"
                            // label replaces the timestamp.
                            if (((MainMenuItems) model).checkingUpdate) {
                                value = LocaleController.getString("CheckingUpdate", R.string.CheckingUpdate);
                            } else {
                                long time = SharedConfig.lastUpdateCheckTime;
                                // lastUpdateTime stays 0 if the package lookup throws. In that
                                // case any positive check time counts as later than the install.
                                long lastUpdateTime = 0;
                                try {
                                    PackageInfo packageInfo = ApplicationLoader.applicationContext.getPackageManager().getPackageInfo(ApplicationLoader.applicationContext.getPackageName(), 0);
                                    lastUpdateTime = packageInfo.lastUpdateTime;
                                } catch (Exception e) {

                                }
                                // A check time no later than the package's last install or update
                                // time is reported as never checked. Checks made before the
                                // current build was installed are therefore ignored.
                                if (time <= lastUpdateTime) {
                                    value = LocaleController.formatString("LastUpdateNever", R.string.LastUpdateNever);
                                } else {
                                    try {
                                        Calendar calendar = Calendar.getInstance();
                                        int year = calendar.get(Calendar.YEAR);
                                        int day = calendar.get(Calendar.DAY_OF_YEAR);
                                        // Today's year and day-of-year are read first, and then
                                        // the same Calendar is moved to the check time. Both pairs
                                        // are in the device's default time zone.
                                        calendar.setTimeInMillis(time);
                                        int updateYear = calendar.get(Calendar.YEAR);
                                        int updateDay = calendar.get(Calendar.DAY_OF_YEAR);
                                        if (updateDay == day && year == updateYear) {
                                            // 60000 ms is one minute. A check made today within
                                            // the last minute shows the "recently" label;
                                            // otherwise it shows "today at" with the time.
                                            if (Math.abs(System.currentTimeMillis() - time) < 60000) {
                                                value = LocaleController.formatString("LastUpdateRecently", R.string.LastUpdateRecently);
                                            } else {
                                                String timeString = LocaleController.getInstance().formatterDay.format(new Date(time));
                                                value = LocaleController.formatString("LastUpdateFormatted", R.string.LastUpdateFormatted, LocaleController.formatString("TodayAtFormatted", R.string.TodayAtFormatted, timeString));
                                            }
                                        } else if (updateDay + 1 == day && year == updateYear || day == 1 && updateYear + 1 == year && updateDay == calendar.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                                            String timeString = LocaleController.getInstance().formatterDay.format(new Date(time));
                                            value = LocaleController.formatString("LastUpdateFormatted", R.string.LastUpdateFormatted, LocaleController.formatString("YesterdayAtFormatted", R.string.YesterdayAtFormatted, timeString));
                                        } else if (Math.abs(System.currentTimeMillis() - time) < 31536000000L) {
                                            String formatterMonth = LocaleController.getInstance().formatterDayMonth.format(new Date(time));
                                            value = LocaleController.formatString("LastUpdateDateFormatted", R.string.LastUpdateDateFormatted, LocaleController.formatString("formatDateAtTime", R.string.formatDateAtTime, formatterMonth, LocaleController.getInstance().formatterDay.format(new Date(time))));
                                        } else {
                                            String formatterYear = LocaleController.getInstance().formatterYear.format(new Date(time));
                                            value = LocaleController.formatString("LastUpdateDateFormatted", R.string.LastUpdateDateFormatted, LocaleController.formatString("formatDateAtTime", R.string.formatDateAtTime, formatterYear, LocaleController.getInstance().formatterDay.format(new Date(time))));
                                        }
                                    } catch (Exception e) {
                                        FileLog.e(e);
                                        // Any formatting failure is logged, and a fixed
                                        // placeholder is shown instead of a date.
                                        value = "LOC_ERR";
                                    }
                                }
                            }
                            // The row draws its bottom divider unless the next position is
                            // aboutShadowRow, so the last detail row before the shadow has none.
                            detailCell.setTextAndValue(LocaleController.getString("CheckUpdate", R.string.CheckUpdate), value, position + 1 != ((MainMenuItems) model).aboutShadowRow);
                        } else if (position >= ((MainMenuItems) model).infoStartRow && position < ((MainMenuItems) model).infoShadowRow) {
                            // The entry index is the offset from infoStartRow. infoEntries is cast
                            // to InfoEntry per element, and the divider is omitted on the final
                            // entry before infoShadowRow.
                            InfoEntry entry = (InfoEntry) ((MainMenuItems) model).infoEntries.get(position - ((MainMenuItems) model).infoStartRow);
                            detailCell.setTextAndValue(entry.title, entry.value, position + 1 != ((MainMenuItems) model).infoShadowRow);
                        }
                        break;
                }
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view stays null for any view type that a branch does not list, and setLayoutParams is
        // then called on it. The type numbers here must match those returned by getItemViewType
        // for the same menuType.
        View view = null;
        switch (menuType) {
            case 0:
                switch (viewType) {
                    case 2:
                        view = new AnimatedHintView(context, R.raw.filters, LocaleController.formatString("ONEGramSideBarOrderHint", R.string.ONEGramSideBarOrderHint));
                        // The hint row uses a top-edge divider as its background, not a plain
                        // colour, unlike the other side-bar rows.
                        view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider_top, "windowBackgroundGrayShadow"));
                        break;
                    case 3:
                        view = new SectionHeaderView(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 4:
                        ReorderableItemRow cell = new ReorderableItemRow(context);
                        view = cell;
                        cell.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        // Both listeners receive this adapter and the cell. They can then read the
                        // cell's itemKey at tap time, which onBindViewHolder updates on each
                        // rebind, instead of a position fixed at creation.
                        cell.setOnReorderButtonTouchListener(new ReorderTouchListener(this, cell));
                        cell.setOnDeleteClick(new DeleteItemClickListener(this, cell));
                        break;

                    case 5:
                        AddableItemRow addableRow = new AddableItemRow(context);
                        view = addableRow;
                        addableRow.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        // The add listener is attached once, when the view is created. It works
                        // from the addableRow fields that onBindViewHolder sets, so recycled rows
                        // act on their current item.
                        addableRow.setAddOnClickListener(new AddItemClickListener(this, addableRow));
                        break;

                    // In the side bar, type 1 and any unlisted type become a divider view, so this
                    // branch always has a non-null view.
                    default:
                        view = new ShadowDividerView(context);
                        break;
                }
                // Rows fill the list's width and size their height to their content. The same
                // layout params are applied in all three menu branches.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerListView.Holder(view);
            case 1:
                switch (viewType) {
                    case 1:
                        view = new ShadowDividerView(context);
                        break;
                    case 3:
                        view = new SwitchRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 2:
                        view = new SettingsTextRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 4:
                        view = new SectionHeaderView(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 5:
                        view = new SwitchValueRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 6:
                        view = new TextAndValueView(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 7:
                        view = new InfoFooterView(context);
                        view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                        break;
                }
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerListView.Holder(view);
            default:
                switch (viewType) {
                    case 1:
                        view = new ShadowDividerView(context);
                        break;
                    case 2:
                        view = new IconTextRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 3:
                        view = new SettingsTextRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 4:
                        view = new SectionHeaderView(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 5:
                        view = new SwitchValueRow(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 6:
                        view = new TextAndValueView(context);
                        view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                        break;
                    case 7:
                        view = new InfoFooterView(context);
                        view.setBackground(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                        break;
                }
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerListView.Holder(view);
        }

    }
}

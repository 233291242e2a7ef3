/*
 * Robolectric tests that drive the callback kinds of ClickDispatcher, DialogClickHandler,
 * MultiCallbackAdapter and MultiCallbackAdapter2 inside a real LaunchActivity. Each test builds an
 * adapter around its host objects and calls the callback method directly. It then checks the
 * host's fields, the clipboard, shared preferences, the fragment stack or list views. Work sent to
 * the main thread is flushed by idling the main looper before checking. Many hosts record the
 * arguments they were handed in a handed field, which eq compares in order.
 */
package unnamed

import android.app.Dialog
import android.content.ClipboardManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f
import com.google.android.exoplayer2.util.FlacStreamMetadata
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.telegram.messenger.*
import org.telegram.ui.*
import org.telegram.ui.ActionBar.PopupMenuButton
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Cells.ThemesHorizontalListCell
import org.telegram.ui.Components.*
import unnamed.ClickDispatcher as CD
import unnamed.DialogClickHandler as DCH
import unnamed.MultiCallbackAdapter as MCA
import unnamed.MultiCallbackAdapter2 as MCA2

/**
 * Runs under Robolectric, so framework classes, the clipboard and loopers work in a plain JVM
 * test.
 */
@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    lateinit var act: LaunchActivity
    lateinit var dlg: Dialog
    lateinit var v: View

    /**
     * Runs before every test, giving each a fresh activity, dialog and view so that no state
     * carries over between tests.
     */
    @Before fun setUp() {
        act = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        dlg = Dialog(act)
        v = View(act)
    }

    /**
     * Compares want with got element by element, in order; a null got fails against any want.
     */
    fun eq(got: Array<Any?>?, vararg want: Any?) = assertArrayEquals(want, got)

    /**
     * A 9 by 9 popup that is already showing over the decor view, so tests start with isShowing
     * true.
     */
    fun popup() = PopupWindow(View(act), 9, 9).apply { showAtLocation(act.window.decorView, 0, 0, 0) }

    // ClickDispatcher kind 7: the source's items the filter accepts, in order
    @Test fun cdGetItems() {
        val o = ItemsOwner()
        o.source = ItemsSource()
        o.source.items.addAll(listOf(1, 2, 3, 4))
        // The source holds 1 to 4, and the even filter keeps 2 and 4 in their original order.
        assertEquals(listOf(2, 4), CD(o, ItemsFilter { it as Int % 2 == 0 }).getItems())
    }

    // ClickDispatcher kinds 10, 12: no date (0) only where clearing is allowed, then the dialog closes
    @Test fun cdDatePickers() {
        val cal = CalendarDialog(act)
        val ch = CalendarHost()
        val c = CD(cal, ch)
        ch.date = 5
        cal.show()
        // With false the 0 is refused: the dialog stays open and ch.date keeps 5.
        c.didSelectDate(false, 0)
        assertTrue(cal.isShowing && ch.date == 5)
        // With true the 0 is taken, so the date becomes 0 and the dialog is dismissed; one
        // assertFalse checks both.
        c.didSelectDate(true, 0)
        assertFalse(cal.isShowing || ch.date != 0)
        val dp = DatePickerDialog(act)
        val po = DatePickerOwner()
        val d = CD(dp, po)
        // The plain date picker stores the picked 50 as is.
        d.didSelectDate(false, 50)
        assertEquals(50, po.date)
    }

    // ClickDispatcher kind 16: a pick shows in the opener's view and closes the picker; no pick changes nothing
    @Test fun cdCountryPicker() {
        val p = CountryPickerFragment()
        val tv = TextView(act)
        val c = CD(p, tv)
        // Captured before presentFragment; because p is found in it afterwards, this is the
        // layout's live list rather than a snapshot.
        val stack = act.actionBarLayout.fragmentsStack
        act.actionBarLayout.presentFragment(p)
        // A null country leaves the text view unchanged and the picker on the stack.
        c.didSelectCountry(null)
        assertTrue(p in stack)
        // The text shows the name, a space, a plus and the code, so Chile and 56 give Chile +56.
        c.didSelectCountry(CountryItem("Chile", "56"))
        assertEquals("Chile +56", tv.text.toString())
        assertFalse(p in stack)
    }

    // ClickDispatcher kinds 9, 11, 13-15, 17 hand their call on to the host
    @Test fun cdForwarders() {
        val del = AlertsCreator.ScheduleDatePickerDelegate { _, _ -> }
        val sc = SchedulePickerSheet.Controls()
        CD(del, sc).h(3)
        eq(AlertsCreator.handed, del, sc, 3)
        val dh = DateHost()
        val cm = m(); CD(cm, dh).didSelectDate(true, 9); eq(cm.handed, dh, true, 9)
        val un = n(); CD(un, dh).didSelectDate(false, 8); eq(un.handed, dh, false, 8)
        val ih = ItemsHost()
        val ct = t(); assertTrue(CD(ct, ih).onItemClick(v, 2)); eq(ct.handed, ih, v, 2)
        val fa = f(); assertTrue(CD(act, fa).onItemClick(v, 4)); eq(act.handed, fa, v, 4)
        val pv = PhotoViewer()
        val tc = Theme.c(); assertTrue(CD(pv, tc).onItemClick(v, 5)); eq(pv.handed, tc, v, 5)
    }

    // DialogClickHandler kind 2: with a user, consent is saved as inlinegeo_<id> and enables inline geo; else only the click is noted
    @Test fun dchInlineGeo() {
        // The empty lambda ignores the shown callback; this test checks only the preferences and
        // the flag.
        val h = InlineGeoHelper {}
        val clicked = BooleanArray(1)
        val prefs = MessagesController.getNotificationsSettings(0)
        // Without a user only clicked[0] is set: inline geo stays off and the notification
        // settings read into prefs stay empty.
        DCH(h, clicked, null).onClick(dlg, -1)
        assertTrue(clicked[0] && !h.inlineGeoEnabled && prefs.all.isEmpty())
        // The same clicked array is reused; with user 42 the key becomes inlinegeo_42 and is
        // stored as true.
        DCH(h, clicked, UserRef(42)).onClick(dlg, -1)
        assertTrue(h.inlineGeoEnabled && prefs.getBoolean("inlinegeo_42", false))
    }

    // DialogClickHandler kinds 3-15 hand the click on to their handler
    @Test fun dchForwarders() {
        // The copy handlers put their text on the system clipboard, which is read back as the
        // first clip item.
        val cb = act.getSystemService("clipboard") as ClipboardManager
        DCH(LinkSpanHandler(), URLSpan("u"), "x.example").onClick(dlg, 1)
        assertEquals("x.example", "" + cb.primaryClip!!.getItemAt(0).text)
        DCH(AnimationHandler(v), ContactRecord(), "555").onClick(dlg, 0)
        assertEquals("555", "" + cb.primaryClip!!.getItemAt(0).text)
        val got = arrayOfNulls<Any>(4)
        val pi = ProfileItem(); val si = SettingsItem(); val last = intArrayOf(0); val items = arrayListOf(1)
        DCH(ProfileDialogHandler(), pi) { got[0] = it }.onClick(dlg, 0)
        DCH(SettingsDialogHandler(), si) { got[1] = it }.onClick(dlg, 4)
        // The permission helper stores the button in last and passes true to its callback.
        DCH(ChatPermissionHelper(), last) { got[2] = it }.onClick(dlg, -1)
        // The notification helper empties items, and its callback only marks got[3]; items is
        // reused below while empty.
        DCH(NotificationHelper(), items) { got[3] = 0 }.onClick(dlg, 0)
        eq(got, pi, si, true, 0)
        // si.value takes the pressed button 4, last takes the button -1, and items ends empty.
        assertTrue(si.value == 4 && last[0] == -1 && items.isEmpty())
        val th = TtlSettingsHolder(); val to = TtlOption(); val vals = intArrayOf(1)
        DCH(th, to, vals).onClick(dlg, 2); eq(a.handed, th, to, vals, dlg, 2)
        val ce = ChatActivityEnterView(); val mo = MessageObject(); val cs = object : ChatSendCallback {}
        DCH(ce, mo, cs).onClick(dlg, 1); eq(ce.handed, mo, cs, dlg, 1)
        val kk = k(); val u = UserRef(1); val et = EditText(act)
        DCH(kk, u, "hi").onClick(dlg, 0); eq(kk.handed, u, "hi", dlg, 0)
        DCH(kk, u, et).onClick(dlg, 1); eq(kk.handed, u, et, dlg, 1)
        // The edit helper copies the field's text into eh.text and hands button 3 to the callback.
        val eb = EditTextBoldCursor(act); val eh = EditDialogHelper(); eb.setText("typed")
        DCH(eh, eb) { _, w -> got[0] = w }.onClick(dlg, 3)
        assertTrue(eh.text == "typed" && got[0] == 3)
        val dop = DialogOptions()
        // The two strings and the options are recorded in LaunchActivity.handedIntent together
        // with the dialog and the button.
        DCH("a", "b", dop).onClick(dlg, 0); eq(LaunchActivity.handedIntent, "a", "b", dop, dlg, 0)
        val pa = ProfileActivity(null)
        DCH(pa, items, u).onClick(dlg, 2); eq(pa.handed, items, u, dlg, 2)
    }

    // MultiCallbackAdapter kind 1: runs its statement, then drops the events with 16 or more attempts
    @Test fun mcaSqlFunction() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (num_attempts INTEGER)")
        db.execSQL("INSERT INTO events VALUES (3), (15), (20)")
        // The function returns null. The update turns 3, 15 and 20 into 4, 16 and 21, and the 16
        // and 21 rows are deleted, leaving 4.
        assertNull(MCA("UPDATE events SET num_attempts = num_attempts + 1").apply(db))
        assertEquals("4", DatabaseUtils.stringForQuery(db, "SELECT group_concat(num_attempts) FROM events", null))
    }

    // MultiCallbackAdapter kind 4: 1 when the rule matches, 0 when not, -1 when it cannot be evaluated
    @Test fun mcaRuleMatching() {
        val m = MCA(MatchSubject("hello world"))
        // wor is found in the middle of hello world, so a match may occur anywhere, not only at
        // the start.
        assertEquals(1, m.compute(MatchRule("wor")))
        // ^world fails because the text begins with hello, giving 0.
        assertEquals(0, m.compute(MatchRule("^world")))
        // A lone ( is an invalid pattern, so the rule cannot be evaluated and the result is -1.
        assertEquals(-1, m.compute(MatchRule("(")))
    }

    // MultiCallbackAdapter kind 13: keyword results replace the others, are listed and show the panel only if any
    @Test fun mcaKeywordResults() {
        var shown = false
        val h = InlineGeoHelper { shown = it }
        val list = RecyclerView(act)
        val m = MCA(h)
        list.adapter = h
        // A non-null userResults lets the test see that keyword results replace it: it is null
        // after the run.
        h.userResults = ArrayList<Any>()
        m.run(arrayListOf("cat", "dog"), "en")
        // Results are checked only after the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown && h.userResults == null)
        assertEquals("dog", (list.getChildAt(1) as TextView).text.toString())
        m.run(ArrayList<Any>(), "en")
        assertFalse(shown)
        // shown is reset to true, so the null case must turn it off and leave the list empty.
        shown = true
        m.run(null, "en")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown || list.childCount > 0)
    }

    // MultiCallbackAdapter kind 12: the first press of back closes a showing popup; a repeat or no popup does nothing
    @Test fun mcaPopupBackKey() {
        val b = PopupMenuButton()
        val m = MCA(b)
        // Back pressed before any popup is set must do nothing and must not fail.
        m.onKeyEvent(KeyEvent(0, 4))
        b.popupWindow = popup()
        // A repeated back event (repeat count 1) leaves the popup showing.
        m.onKeyEvent(KeyEvent(0, 0, 0, 4, 1))
        assertTrue(b.popupWindow.isShowing)
        // A first press (repeat count 0) closes the popup.
        m.onKeyEvent(KeyEvent(0, 4))
        assertFalse(b.popupWindow.isShowing)
    }

    // MultiCallbackAdapter: FLAC sample number, player event and the plain forwarders
    @Test fun mcaForwarders() {
        // With 44100 in the metadata, 1,000,000 converts to sample number 44100.
        assertEquals(44100L, MCA(FlacStreamMetadata(44100)).convert(1_000_000))
        val ps = PlaybackSettings(); val pl = PlayerListener(); MCA(ps).dispatch(pl)
        val fu = FileUploadOperation(); MCA(fu).run()
        val av = ArticleViewer(); MCA(av).onIndexChanged(3)
        val sb = SeekBarHost(); MCA(sb).onSeekBarDrag(.5f)
        val ih = ImageHost(); MCA(ih).didSetImage(null, true, false, false)
        // Each call above leaves a mark on its host, and the two assertTrue lines check them
        // together.
        val ph = ProgressHost(act); MCA(ph).setProgress(.25f)
        assertTrue(pl.playbackSettings === ps && fu.handed != null && av.handed[0] == 3)
        assertTrue(sb.progress == .5f && ih.imageSet && ph.progress == .25f)
        val tc = ThemesHorizontalListCell(); assertTrue(MCA(tc).onItemClick(v, 1)); eq(tc.handed, v, 1)
        val iv = IntValueLoader(); MCA(iv).run(6)
        val cl = CounterLoader(); MCA(cl).run(7)
        val pi = ProfileItem()
        val pr = ProfileRunner(); MCA(pr).onProfileSelected(pi, 8)
        val pp = ProfilePicker(); MCA(pp).onProfileSelected(pi, 9)
        val il = IdLoader(); MCA(il).run(10L)
        val lv = LongValueLoader(); MCA(lv).run(11L)
        assertTrue(iv.value == 6 && cl.count == 7 && pr.profile === pi && pp.id == 9L && il.id == 10L && lv.value == 11L)
        val sr = SearchResultsView(act); MCA(sr).onDataSetChanged(0)
        val cw = ChatsWidgetConfigActivity(); val d = ArrayList<Any>(); MCA(cw).didSelectDialogs(d)
        assertTrue(sr.visibility == View.GONE && cw.handed[0] === d)
    }

    // MultiCallbackAdapter2: each kind hands its call on to its own target (12 and 22 have no handler)
    @Test fun mca2Kinds() {
        val la = ItemListAlert(); assertTrue(MCA2(la).onItemClick(v, 1)); eq(la.handed, v, 1)
        val ls = ItemListSheet(); assertTrue(MCA2(ls).onItemClick(v, 2)); eq(ls.handed, v, 2)
        val lf = ItemListFragment(); assertTrue(MCA2(lf).onItemClick(v, 5))
        val pa = ChatAttachAlertPhotoLayout.PhotoAdapter(); val pc = PhotoAttachCell(); MCA2(pa).onCheckClick(pc)
        val cp = ColorPicker(); MCA2(cp).onColorChanged(3)
        val fc = FragmentContextView(); MCA2(fc).onColorChanged(6)
        val se = SpoilerEffect(); MCA2(SpoilerView(act)).onSpoilerClicked(se, 3f, 4f)
        val ds = DateSelectHost(); MCA2(ds).didSelectDate(true, 7)
        val sch = ScheduleHost(); MCA2(sch).didSelectDate(true, 11)
        assertTrue(lf.longPressedPosition == 5 && pa.handed[0] === pc && cp.handed[0] == 3 && fc.handed[0] == 6)
        assertTrue(se.revealed && se.y == 4f && ds.notify && ds.date == 7 && sch.scheduleDate == 11)
        val pm = PopupMenuHost(); pm.popupWindow = popup(); MCA2(pm).onKeyEvent(KeyEvent(0, 4))
        val pw = PopupMenuView(); pw.popupWindow = popup(); MCA2(pw).onKeyEvent(KeyEvent(0, 4))
        assertFalse(pm.popupWindow.isShowing || pw.popupWindow.isShowing)
        val sh = SearchResultsHost(); MCA2(sh).onDataSetChanged(8)
        val ih = InviteLinkHost(); ih.link = "l"; MCA2(ih).revokeLink()
        val ph = ProgressHost(act); MCA2(ph).onProgressChanged(1, 4)
        val vp = ValuePickerHost(); MCA2(vp).onValueChange(TtlOption(), 1, 14)
        MCA2(v).invalidate()
        assertTrue(sh.searchId == 8 && ih.link == null && ph.progress == .25f && vp.value == 14 && shadowOf(v).wasInvalidated())
        val pl = PanelLayout(); MCA2(pl).updateLayout(true, false); eq(pl.handed, true, false)
        // The check hands true to the cell, marking it checked, and returns true.
        val oc = OptionsCell(); assertTrue(MCA2(OptionsCellHost()).onOptionsButtonCheck(oc, true))
        // An offset of 5 is .5 of the way from 0 to 10.
        val oh = OffsetsHost(); MCA2(oh).onOffsetsChanged(0, 10, .5f)
        val pg = PagerHost(); MCA2(pg).onPageSelected(19)
        val st = StringResultHost(); MCA2(st).run("s")
        val ic = ItemClickHost(); MCA2(ic).onItemClick(v, 23, 0f, 0f)
        val os = OptionsSheet(); MCA2(os).onOptionSelected(27)
        assertTrue(oc.checked && oh.offset == 5f && pg.currentPage == 19 && st.result == "s" && ic.clickedPosition == 23)
        assertEquals(27, os.selectedOption)
        assertEquals("21", MCA2(FormattedValueHost()).format(21))
        val ca = CounterActivity(); MCA2(ca).run(25)
        val cw = ContactsWidgetConfigActivity(); val d = ArrayList<Any>(); MCA2(cw).didSelectDialogs(d)
        val dh = DialogsPickerHost(); MCA2(dh).didSelectDialogs(null, d, "m", false)
        assertTrue(ca.handed[0] == 25 && cw.handed[0] === d && dh.dialogs === d && dh.message == "m")
    }

    // MultiCallbackAdapter2 kind 24: an empty or transparent frame is skipped; another is blurred, then set on the UI thread
    @Test fun mca2BlurredPreview() {
        val p = BlurredPreview(act)
        val m = MCA2(p)
        val b = Bitmap.createBitmap(1800, 360, Bitmap.Config.ARGB_8888)
        // Null and an all-transparent new bitmap are both skipped, so even after idling no
        // drawable is set.
        m.run(null, 0)
        m.run(b, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(p.drawable)
        b.eraseColor(Color.WHITE)
        // The left half (columns 0 to 899) is black and the right half white, giving one vertical
        // edge at x 900.
        b.setPixels(IntArray(900 * 360) { Color.BLACK }, 0, 900, 0, 0, 900, 360)
        m.run(b, 0)
        // The blur has run, but the drawable is set only through the main looper, so it is still
        // null here.
        assertNull(p.drawable)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (p.drawable as BitmapDrawable).bitmap
        // The same bitmap object is shown, so the blur wrote its result into it in place.
        assertSame(b, shown)
        // radius 10: the edge spreads over 10 pixels each side
        assertEquals(listOf(Color.BLACK, Color.rgb(121, 121, 121), Color.rgb(133, 133, 133), Color.WHITE),
            listOf(888, 899, 900, 911).map { shown.getPixel(it, 180) })
    }
}

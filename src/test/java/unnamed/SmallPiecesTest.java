/*
 * Checks small pieces in isolation; most are built as MultiStateHolder instances, with different
 * constructor arguments for each behaviour. Each test builds its inputs by hand, calls one method
 * or fires one view event, and then compares the result. Other tests inspect what was recorded
 * instead: handed arrays, counters or Robolectric shadows. c is the shared application context for
 * tests that only need a context, while tests that need a window set up their own activity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.graphics.RectF;
import android.os.*;
import android.os.storage.StorageManager;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.*;
import android.widget.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.*;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.telegram.messenger.*;
import org.telegram.messenger.MediaController;
import org.telegram.ui.Components.*;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
  final Context c = RuntimeEnvironment.getApplication();

  /**
   * Compares by identity up to want's length; extra entries in got are ignored.
   */
  private static void same(Object[] want, Object[] got) {
    for (int i = 0; i < want.length; i++) assertSame(want[i], got[i]);
  }

  /**
   * Builds a comparator input with all four fields set.
   */
  private static RecyclerEntry re(View v, boolean hidden, int priority, int index) {
    RecyclerEntry e = new RecyclerEntry();
    e.view = v; e.hidden = hidden; e.priority = priority; e.index = index;
    return e;
  }

  @Test // MSH: insets pad the sheet per behavior flags; RTL swaps start/end; K only for bottom/gesture
  public void windowInsetsToSheetPadding() {
    View v = new View(c);
    v.setPadding(1, 2, 3, 4);
    BottomSheetBehavior b = new BottomSheetBehavior();
    // With these flags set, the padding becomes left 5+10=15, right 6+30=36 and bottom 7+40=47,
    // while top keeps the view's own 2.
    b.e_2 = b.f_2 = b.g_3 = true;
    WindowInsets in = new WindowInsets(10, 20, 30, 40, new Insets(0, 0, 0, 50));
    Insets pad = new Insets(5, 0, 6, 7);
    assertSame(in, new MultiStateHolder(new SheetHolder(b, true), pad).applyWindowInsets(v, in));
    assertEquals("15 2 36 47 20 40 50 false", v.getPaddingLeft() + " " + v.getPaddingTop() + " " + v.getPaddingRight()
        + " " + v.getPaddingBottom() + " " + b.i + " " + b.h + " " + b.g + " " + b.handed[0]);
    // A view only takes RTL direction when the app declares RTL support, hence the flag. In RTL
    // the end padding goes on the left, 6+10=16, the start on the right, 5+30=35, and nothing is
    // handed to the behavior.
    c.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    b = new BottomSheetBehavior();
    b.f_2 = b.g_3 = true;
    new MultiStateHolder(new SheetHolder(b, false), pad).applyWindowInsets(v, in);
    assertEquals("16 35 47 null", v.getPaddingLeft() + " " + v.getPaddingRight() + " " + v.getPaddingBottom() + " " + b.handed);
  }

  @Test // MSH: one load a priority; a higher one resolved to 0 makes lower ones 0
  public void soundIdCache() {
    // The first three calls check that the same key gives the same id and that another key gives
    // another id.
    MultiStateHolder h = new MultiStateHolder(new SoundPool(R.raw.filters));
    int id = h.resolveCachedId(c, new CacheKey(1));
    assertEquals(id, h.resolveCachedId(c, new CacheKey(1)));
    assertNotEquals(id, h.resolveCachedId(c, new CacheKey(2)));
    int[] loads = {0};
    // The counting pool resolves priorities above 5 to 0. Key 1 loads 7, key 9 loads 0, and key 3
    // must then give 0 without a load, so only two loads happen.
    h = new MultiStateHolder(new SoundPool(0) {
      @Override public int lookupId(Context x, int p) { loads[0]++; return p > 5 ? 0 : 7; }
    });
    assertEquals(7, h.resolveCachedId(c, new CacheKey(1)));
    assertEquals(0, h.resolveCachedId(c, new CacheKey(9)));
    assertEquals(0, h.resolveCachedId(c, new CacheKey(3)));
    assertEquals(2, loads[0]);
  }

  @Test // MSH: a done request hands its started intent back; the service stops after the last one
  public void intentHandOff() {
    // The service is started twice, with start ids 1 and 2.
    Intent a = new Intent("a"), b = new Intent("b");
    IntentService s = Robolectric.buildService(IntentService.class, a).create().startCommand(0, 1)
        .withIntent(b).startCommand(0, 2).get();
    // Finishing the request for the first intent must not stop the service; only the request for
    // the last start may stop it.
    new MultiStateHolder(s, a).handleIntent(new Request());
    assertFalse(shadowOf(s).isStoppedBySelf());
    new MultiStateHolder(s, b).handleIntent(new Request());
    assertTrue(shadowOf(s).isStoppedBySelf());
  }

  @Test // MSH: the done request's key leaves the map; the request passes on
  public void dataMapEntryRemoval() {
    var m = new com.google.firebase.messaging.c();
    m.a.put("k", 1);
    m.a.put("j", 2);
    Request r = new Request();
    // The request must come back unchanged while key k leaves the map and j stays.
    assertSame(r, new MultiStateHolder(m, "k").removeEntry(r));
    assertEquals(Set.of("j"), m.a.keySet());
  }

  @Test // MSH: first output of the type, else a null one; flag only on a change
  public void trackOutputs() {
    TrackSampleQueue a = new TrackSampleQueue(), b = new TrackSampleQueue();
    // The types [2, 1, 2, 3] are matched by position to the outputs [a, b, third, null].
    MultiStateHolder h = new MultiStateHolder(new int[]{2, 1, 2, 3}, new TrackSampleQueue[]{a, b, new TrackSampleQueue(), null});
    // Type 2 appears twice and the first match wins; type 4 has no match and must give a null
    // output, not null.
    assertSame(a, h.getTrackOutput(0, 2));
    assertSame(b, h.getTrackOutput(0, 1));
    assertTrue(h.getTrackOutput(0, 4) instanceof NullTrackOutput);
    // Setting the current value 0 must not mark a change, while 6 must mark every output and store
    // 6.
    h.setSequenceNumber(0);
    assertFalse(a.sequenceNumberChanged);
    h.setSequenceNumber(6);
    assertTrue(a.sequenceNumberChanged && b.sequenceNumberChanged && b.sequenceNumber == 6);
  }

  @Test // MSH: paint data raw-deflated (several chunks) to a cache temp file
  public void paintDataCompressedToTempFile() throws IOException {
    // 5000 random bytes from a fixed seed give the same input every run.
    byte[] data = new byte[5000];
    new Random(1).nextBytes(data);
    File f = (File) new MultiStateHolder(ByteBuffer.wrap(data), new RectF()).second;
    assertEquals(c.getCacheDir(), f.getParentFile());
    // Inflater(true) reads raw deflate data without a zlib header, matching how the file was
    // written.
    try (InputStream in = new InflaterInputStream(new FileInputStream(f), new Inflater(true))) {
      assertArrayEquals(data, in.readAllBytes());
    }
  }

  public static class Boom {
    /**
     * The constructor always throws, so the test can check how that exception is wrapped.
     */
    public Boom() { throw new IllegalStateException(); }
  }

  @Test // MSH: no-arg construction; the constructor's own exception is the cause
  public void reflectiveNewInstance() throws Exception {
    assertTrue(new MultiStateHolder(new Binding(), ArrayList.class.getConstructor()).newInstance() instanceof ArrayList);
    Throwable e = assertThrows(RuntimeException.class, () -> new MultiStateHolder(new Binding(), Boom.class.getConstructor()).newInstance());
    assertTrue(e.getCause() instanceof IllegalStateException);
  }

  @Test // MSH: scheme\0 value\0 duration id (low 32 bits, big-endian) data; the buffer is reused
  public void recordEncoding() {
    MultiStateHolder h = new MultiStateHolder(0, new VariantTag());
    // Traced: "urn" plus 0, the null value as only its 0, the low 32 bits of 0x101020304 as 1 2 3
    // 4, 5 as four big-endian bytes, then 9.
    Record r = new Record("urn", null, 0x101020304L, 5, new byte[]{9});
    byte[] want = {'u', 'r', 'n', 0, 0, 1, 2, 3, 4, 0, 0, 0, 5, 9};
    assertArrayEquals(want, h.encodeRecord(r));
    // A second call must give identical bytes, so the reused buffer leaves nothing over from the
    // first.
    assertArrayEquals(want, h.encodeRecord(r));
  }

  @Test // MSH variant 12: closing keeps the first phase
  public void firstClosePhaseWins() {
    MultiStateHolder h = new MultiStateHolder(12, new VariantTag());
    h.close(Phase.STARTING);
    h.close(Phase.RUNNING);
    assertEquals(SessionState.CLOSING, h.first);
    assertEquals(Phase.STARTING, h.second);
  }

  @Test // flagged unit = 2^32 plain; only plain units arm the notice; FIFO across wrap and growth
  public void consumableBudget() {
    int[] empties = {0};
    ConsumableBudget b = new ConsumableBudget() {
      @Override public Thread getThread() { return null; }
      @Override public void onEmpty() { empties[0]++; }
    };
    // Traced: a flagged unit added and consumed leaves 0; flagged plus plain gives 2^32+1, and
    // consuming a flagged unit leaves 1 without the notice; consuming the plain unit reaches 0 and
    // fires it once.
    b.addUnit(true);
    b.consume(true);
    b.addUnit(true);
    b.addUnit(false);
    b.consume(true);
    assertEquals(1, b.count);
    assertEquals(0, empties[0]);
    b.consume(false);
    assertEquals(1, empties[0]);
    // Running from an empty queue must report false.
    assertFalse(b.dequeueAndRun());
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < 3; i++) b.enqueue(() -> s.append('x'));
    while (b.dequeueAndRun()) ;
    for (int i = 0; i < 9; i++) { int k = i; b.enqueue(() -> s.append(k)); }
    while (b.dequeueAndRun()) ;
    assertEquals("xxx012345678", s.toString());
  }

  @Test // kind 0: view, hidden, priority desc, index asc; kind 1 ascending; others natural
  public void switchComparatorOrders() {
    View v = new View(c);
    // Traced for kind 0: n has no view and goes last, b is hidden and goes first, d has priority 5
    // above the 1s, and e at index -1 precedes a at 0.
    RecyclerEntry a = re(v, false, 1, 0), b = re(v, true, 0, 1), n = re(null, true, 9, 0), d = re(v, false, 5, 2), e = re(v, false, 1, -1);
    List<RecyclerEntry> l = new ArrayList<>(List.of(n, a, d, e, b));
    l.sort(new SwitchComparator(0));
    assertEquals(List.of(b, d, e, a, n), l);
    SortableItem x = new SortableItem(), y = new SortableItem();
    x.sortOrder = 3;
    // For kind 1, the item with sortOrder 3 must sort after the one left at its default.
    assertTrue(new SwitchComparator(1).compare(x, y) > 0 && new SwitchComparator(1).compare(y, x) < 0);
    assertTrue(new SwitchComparator(2).compare("b", "a") > 0);
  }

  @Test // dropdown toggles; password toggle keeps the caret; menu button reaches the listener
  public void viewClickHandlerKinds() {
    Activity act = Robolectric.setupActivity(Activity.class);
    AutoCompleteTextView ac = new AutoCompleteTextView(act);
    TextInputLayout l = new TextInputLayout(act, ac);
    new DropdownIconDelegate(l);
    // The layout is attached to the activity's window so the dropdown popup can show.
    act.setContentView(l);
    l.endIcon.performClick();
    assertTrue(ac.isPopupShowing());
    l.endIcon.performClick();
    assertFalse(ac.isPopupShowing());
    EditText e = new EditText(act);
    e.setText("secret");
    l = new TextInputLayout(act, e);
    new PasswordToggleDelegate(l);
    // The caret at 3 must stay put when the password transformation is removed, and the icon's
    // selected state must follow whether the text is shown.
    e.setSelection(3);
    l.endIcon.performClick();
    assertTrue(e.getTransformationMethod() == null && e.getSelectionEnd() == 3 && l.endIcon.isSelected());
    l.endIcon.performClick();
    assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod && !l.endIcon.isSelected());
    MenuButtonBar bar = new MenuButtonBar(act);
    MenuItem[] got = {null};
    // The listener records the item and returns true.
    bar.menuItemClickListener = i -> (got[0] = i) != null;
    MenuItem item = new RoboMenuItem(1);
    bar.addButton(item).performClick();
    assertSame(item, got[0]);
  }

  @Test // both invalidate overloads redraw the avatar overlay too
  public void overlayInvalidated() {
    OverlayHost h = new OverlayHost();
    OverlayAwareView v = new OverlayAwareView(h, c);
    // The first call runs while no overlay is set, so invalidate must cope with a null overlay.
    v.invalidate();
    h.avatarOverlay = new View(c);
    v.invalidate();
    assertTrue(shadowOf(h.avatarOverlay).wasInvalidated());
    shadowOf(h.avatarOverlay).clearWasInvalidated();
    v.invalidate(0, 0, 1, 1);
    assertTrue(shadowOf(h.avatarOverlay).wasInvalidated());
  }

  @Test // the unattached text view posts through the shown sheet's container
  public void pollVotesPostThroughSheet() {
    Activity act = Robolectric.setupActivity(Activity.class);
    PollVotesAlert alert = new PollVotesAlert(act);
    act.setContentView(alert.containerView);
    // The text view itself is never attached; both posts must still run because they go through
    // the sheet's container, which is in the window.
    PollVotesTextView t = new PollVotesTextView(new PollVotesSection(alert), act, alert);
    boolean[] ran = new boolean[2];
    t.post(() -> ran[0] = true);
    t.postDelayed(() -> ran[1] = true, 100);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(ran[0] && ran[1]);
  }

  @Test // the view below ends level with the anchor's bottom
  public void layoutBelowView() {
    TextView anchor = new TextView(c), below = new TextView(c);
    // The anchor is only measured, never laid out, so its 40-pixel height is what the placement
    // uses; below must span 20 to 50.
    anchor.measure(0, View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
    ViewLayouts.layoutBelowView(anchor, 10, below, 1, 20, 99);
    assertEquals("20 50", below.getTop() + " " + below.getBottom());
  }

  @Test // forwarders hand on their values in order; animator update/end
  public void forwarders() {
    MediaController mc = new MediaController();
    MessageObject m1 = new MessageObject(), m2 = new MessageObject();
    new MediaControllerTask(mc, 1, 2, 3L, m1, m2).run();
    // Each task must hand its constructor values on in the same order and by identity.
    same(new Object[]{1, 2, 3L, m1, m2}, mc.handed);
    MessagesStorage ms = new MessagesStorage();
    EntityCollection u = new EntityCollection(), ch = new EntityCollection();
    ArrayList l1 = new ArrayList(), l2 = new ArrayList(), l3 = new ArrayList(), l4 = new ArrayList();
    SparseArray sa = new SparseArray();
    HashMap h1 = new HashMap(), h2 = new HashMap();
    HashSet hs = new HashSet();
    new MessageStorageTask(ms, u, ch, l1, l2, l3, sa, l4, h1, h2, hs).run();
    same(new Object[]{u, ch, l1, l2, l3, sa, l4, h1, h2, hs}, ms.handed);
    MessagesStorage.IntCallback cb = x -> {}, save = x -> {};
    AlertDialogBuilder.DialogCallback change = (d, w) -> {};
    DialogOptions opt = new DialogOptions();
    View view = new View(c);
    new NotificationsDialogClickListener(7L, 1, true, cb, 2, opt, l1, save, change).onClick(view);
    same(new Object[]{7L, 1, true, cb, 2, opt, l1, save, change, view}, NotificationsDialogHelper.handed);
    AnimationHandler h = new AnimationHandler(view);
    // Index 0 must route its animated value to the handler's progress, and index 1 to the view's
    // alpha. The end listener hides the view, and 8 is View.GONE.
    ValueAnimator an = ValueAnimator.ofFloat(0, 0.5f), al = ValueAnimator.ofFloat(0, 0.25f);
    an.addUpdateListener(new AnimatorUpdateDispatcher(h, 0));
    al.addUpdateListener(new AnimatorUpdateDispatcher(h, 1));
    an.addListener(new HideOnAnimationEndListener(view));
    an.start();
    an.end();
    al.start();
    al.end();
    assertEquals("0.5 0.25 8", h.progress + " " + view.getAlpha() + " " + view.getVisibility());
  }

  @Test // volume roots when listed, else the app's root dirs (context reset by the next test's app)
  public void storageDirectories() {
    shadowOf(c.getSystemService(StorageManager.class)).addStorageVolume(
        new StorageVolumeBuilder("v", new File("/v"), "V", UserHandle.getUserHandleForUid(0), "mounted").build());
    assertEquals(List.of(new File("/v")), StorageDirectoriesProvider.INSTANCE.invoke());
    // Replacing the static context makes getSystemService return null, so the provider must fall
    // back to the app's root directories.
    ApplicationLoader.applicationContext = new ContextWrapper(c) {
      @Override public Object getSystemService(String name) { return null; }
    };
    assertEquals(AndroidUtilities.getRootDirs(), StorageDirectoriesProvider.INSTANCE.invoke());
    assertFalse(AndroidUtilities.getRootDirs().isEmpty());
  }
}

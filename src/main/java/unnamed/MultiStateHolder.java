/*
 * Keeps two untyped slots, first and second, whose types are set by the constructor used, and each
 * method casts them back, so a method works only on an instance built by its matching constructor.
 * The pairs cover applying window insets to a bottom sheet's padding, caching sound IDs by
 * priority, forwarding an intent result, removing a map key under a lock, routing track outputs by
 * type, deflating a buffer into a cache file, invoking a no-arg constructor reflectively, encoding
 * records into a reused byte stream, and recording a session close.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Deflater;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;

// Holds two values whose meaning depends on the constructor that was used.
public class MultiStateHolder implements InsetsListener, Continuation, Closeable, Factory, Releasable {

  /**
   * Its type depends on the constructor; with the wrong constructor the casts below throw
   * ClassCastException.
   */
  public Object first;

  public Object second;

  public MultiStateHolder(ViewInsetsUtils.InsetsHolder insetsHolder, Insets initialPadding) {
    this.first = insetsHolder;
    this.second = initialPadding;
  }

  // Applies the window insets as padding of the bottom sheet view.
  @Override
  public WindowInsets applyWindowInsets(View view, WindowInsets insets) {
    ViewInsetsUtils.InsetsHolder holder = (ViewInsetsUtils.InsetsHolder) first;
    Insets initialPadding = (Insets) second;
    // Padding is built from these saved initial values, not the current padding, so repeated inset
    // dispatches do not add up.
    int start = initialPadding.start;
    int end = initialPadding.end;
    int bottom = initialPadding.bottom;
    SheetHolder sheetHolder = (SheetHolder) holder;
    sheetHolder.behavior.i = insets.getTopInset();
    boolean isRtl = ViewInsetsUtils.isLayoutRtl(view);
    // Sides whose flag is off keep the view's current padding.
    int paddingBottom = view.getPaddingBottom();
    int paddingLeft = view.getPaddingLeft();
    int paddingRight = view.getPaddingRight();
    BottomSheetBehavior behavior = sheetHolder.behavior;
    if (behavior.e_2) {
      behavior.h = insets.getBottomInset();
      paddingBottom = sheetHolder.behavior.h + bottom;
    }
    if (sheetHolder.behavior.f_2) {
      // In RTL the left edge is the end side, so the end padding goes on the left.
      int startPadding = isRtl ? end : start;
      paddingLeft = insets.getLeftInset() + startPadding;
    }
    if (sheetHolder.behavior.g_3) {
      int endPadding = !isRtl ? end : start;
      paddingRight = insets.getRightInset() + endPadding;
    }
    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
    if (sheetHolder.handleGestureInsets) {
      sheetHolder.behavior.g = insets.impl.getGestureInsets().bottom;
    }
    // The behavior gets K(false) only when a bottom or gesture inset was stored above.
    if (behavior.e_2 || sheetHolder.handleGestureInsets) {
      behavior.K(false);
    }
    return insets;
  }

  public MultiStateHolder(SoundPool soundPool) {
    this.first = new SparseIntArray();
    Objects.requireNonNull(soundPool, "null reference");
    this.second = soundPool;
  }

  public int resolveCachedId(Context context, CacheKey key) {
    Objects.requireNonNull(context, "null reference");
    Objects.requireNonNull(key, "null reference");

    int soundPriority = key.getPriority();

    // A value of -1 means the priority has not been cached yet.
    int cachedId = ((SparseIntArray) this.first).get(soundPriority, -1);
    if (cachedId == -1) {
      for (int i = 0; i < ((SparseIntArray) this.first).size(); i++) {
        int cachedPriority = ((SparseIntArray) this.first).keyAt(i);
        // If any higher priority is cached as 0, this one also resolves to 0 without a lookup:
        // with {5:0} cached, priority 3 gives 0.
        if (cachedPriority > soundPriority && ((SparseIntArray) this.first).get(cachedPriority) == 0) {
          cachedId = 0;
          break;
        }
      }
      if (cachedId == -1) {
        // Each result, 0 included, is then cached, so later calls with this priority skip both the
        // scan and the lookup.
        cachedId = ((SoundPool) this.second).lookupId(context, soundPriority);
      }
      ((SparseIntArray) this.first).put(soundPriority, cachedId);
    }
    return cachedId;
  }

  public MultiStateHolder(Sink sink, byte[] buffer) {
    this.second = sink;
    this.first = buffer;
  }

  public MultiStateHolder(IntentService intentService, Intent intent) {
    this.second = intentService;
    this.first = intent;
  }

  /**
   * Passes the stored intent and the request to the service's onRequestDone.
   */
  @Override
  public void handleIntent(Request request) {
    ((IntentService) second).onRequestDone((Intent) this.first, request);
  }

  public MultiStateHolder(Intent originalIntent, Bundle data) {
    this.first = originalIntent;
    this.second = null;
  }

  public MultiStateHolder(com.google.firebase.messaging.c dataMap, String messageKey) {
    this.first = dataMap;
    this.second = messageKey;
  }

  @Override
  public Object removeEntry(Request request) {
    com.google.firebase.messaging.c dataMap = (com.google.firebase.messaging.c) first;
    String key = (String) this.second;
    //noinspection SynchronizationOnLocalVariableOrMethodParameter
    synchronized (dataMap) {
      dataMap.a.remove(key);
    }
    return request;
  }

  public MultiStateHolder(int[] trackTypes, TrackSampleQueue[] trackOutputs) {
    this.first = trackTypes;
    this.second = trackOutputs;
  }

  public TrackOutputBase getTrackOutput(int trackGroup, int trackType) {
    // Returns the queue at the index of the first matching track type.
    for (int i = 0; i < ((int[]) this.first).length; i++) {
      if (trackType == ((int[]) this.first)[i]) {
        return ((TrackSampleQueue[]) this.second)[i];
      }
    }
    // An unmatched type is logged and gets a NullTrackOutput instead of null.
    Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
    return new NullTrackOutput();
  }

  public void setSequenceNumber(long sequenceNumber) {
    for (TrackSampleQueue trackOutput : (TrackSampleQueue[]) this.second) {
      // Null entries are skipped, and the changed flag is set only when the number really differs,
      // so repeating a number leaves the flag alone.
      if (trackOutput != null && trackOutput.sequenceNumber != sequenceNumber) {
        trackOutput.sequenceNumber = sequenceNumber;
        trackOutput.sequenceNumberChanged = true;
      }
    }
  }

  public MultiStateHolder(ByteBuffer data, RectF bounds) {
    this.first = bounds;
    try {
      // The file is created in the app cache directory; if creation fails, second stays null and
      // nothing is written.
      this.second = File.createTempFile("paint", ".bin", ApplicationLoader.applicationContext.getCacheDir());
    } catch (Exception e) {
      FileLog.e(e);
    }
    if (this.second != null) {
      this.compressToFile(data);
    }
  }

  public void compressToFile(ByteBuffer src) {
    try {
      // array() needs an array-backed buffer; otherwise it throws, and the catch below logs it.
      byte[] bytes = src.array();
      FileOutputStream fileOutputStream = new FileOutputStream((File) this.second);
      // The fastest level, and true writes raw deflate data without a zlib header or checksum.
      Deflater deflater = new Deflater(Deflater.BEST_SPEED, true);
      try {
        // Input starts at the backing array's offset and takes the remaining byte count.
        deflater.setInput(bytes, src.arrayOffset(), src.remaining());
        deflater.finish();
        // Compressed output is written in 1024-byte chunks until the deflater reports it has
        // finished.
        byte[] output = new byte[1024];
        while (!deflater.finished()) {
          int len = deflater.deflate(output);
          fileOutputStream.write(output, 0, len);
        }
      } finally {
        // Released also when a write fails.
        deflater.end();
        fileOutputStream.close();
      }
    } catch (Exception e) {
      FileLog.e(e);
    }
  }

  public MultiStateHolder(Binding binding, Constructor constructor) {
    this.second = binding;
    this.first = constructor;
  }

  public int size() {
    return ((byte[]) this.first).length;
  }

  @Override
  public Object newInstance() {
    try {
      return ((Constructor) this.first).newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to invoke " + this.first + " with no args", e);
    } catch (InvocationTargetException e) {
      // The constructor's own exception is unwrapped so it becomes the cause.
      throw new RuntimeException("Failed to invoke " + this.first + " with no args", e.getTargetException());
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  // The variant selects which pair of values is created.
  public MultiStateHolder(int variant, VariantTag tag) {
    // Variant 5 gives a concurrent map (capacity 16, load 0.75, concurrency level 10) with a
    // reference queue; 12 gives the NONE phase and CREATED state; any other value gives a 512-byte
    // buffer with a data stream that encodeRecord writes through.
    if (variant != 5) {
      if (variant != 12) {
        this.first = new ByteArrayOutputStream(512);
        this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
        return;
      }
      this.second = Phase.NONE;
      this.first = SessionState.CREATED;
      return;
    }
    this.first = new ConcurrentHashMap(16, 0.75f, 10);
    this.second = new ReferenceQueue();
  }

  public byte[] encodeRecord(Record record) {
    ((ByteArrayOutputStream) this.first).reset();
    // The buffer is reset first, so each call encodes one record from an empty buffer.
    try {
      ((DataOutputStream) this.second).writeBytes(record.scheme);
      ((DataOutputStream) this.second).writeByte(0);

      // A null value is encoded as an empty string, so its field is just the 0 terminator;
      // writeBytes keeps only the low byte of each char.
      String value = record.value != null ? record.value : "";
      ((DataOutputStream) this.second).writeBytes(value);
      ((DataOutputStream) this.second).writeByte(0);

      // After the two strings come duration and id as 4 bytes each, then the raw data bytes.
      MultiStateHolder.writeInt32((DataOutputStream) this.second, record.duration);
      MultiStateHolder.writeInt32((DataOutputStream) this.second, record.id);

      ((DataOutputStream) this.second).write(record.data);
      ((DataOutputStream) this.second).flush();

      return ((ByteArrayOutputStream) this.first).toByteArray();
    } catch (IOException ex) {
      throw new RuntimeException(ex); /* unexpected */
    }
  }

  /**
   * Writes the low 32 bits of the long, big-endian: 0x1_0000_0102 gives 00 00 01 02, since the
   * higher bits are dropped.
   */
  public static void writeInt32(DataOutputStream output, long value) throws IOException {
    output.writeByte(((int) (value >>> 24)) & 0xFF);
    output.writeByte(((int) (value >>> 16)) & 0xFF);
    output.writeByte(((int) (value >>>  8)) & 0xFF);
    output.writeByte(((int) (value       )) & 0xFF);
  }

  public void close(Phase phase) {
    // The state always becomes CLOSING, but the phase is recorded only if none was yet, so the
    // first close's phase is kept.
    this.first = SessionState.CLOSING;
    if (this.second == Phase.NONE) {
      this.second = phase;
    }
  }
}

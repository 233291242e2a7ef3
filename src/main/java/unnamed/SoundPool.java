package unnamed;

import android.content.Context;

// Loads one sound resource; the id is 0 when loading failed.
public class SoundPool {
    /**
     * At most one stream plays at a time.
     */
    public final android.media.SoundPool pool = new android.media.SoundPool.Builder().setMaxStreams(1).build();
    public final int resId;

    public SoundPool(int resId) {
        this.resId = resId;
    }

    public int lookupId(Context context, int priority) {
        try {
            return pool.load(context, resId, priority);
        } catch (Exception e) {
            // Any failure comes back as 0, so callers test the id rather than catch.
            return 0;
        }
    }
}

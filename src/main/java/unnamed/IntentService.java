package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

// A service working through its start intents; it stops once none is left running.
public class IntentService extends Service {
    /**
     * Every access holds this list's lock, so adding and removing intents never interleave.
     */
    public final ArrayList<Intent> running = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Each start intent is running until its request is done.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (running) {
            running.add(intent);
        }
        // If the process is killed, the system does not restart the service for these intents.
        return START_NOT_STICKY;
    }

    // The request for this intent is done: hand the intent back and stop when it was the last one.
    public void onRequestDone(Intent intent, Request request) {
        synchronized (running) {
            running.remove(intent);
            // Checked under the same lock as the removal, so the service stops only when the list
            // is empty.
            if (running.isEmpty()) stopSelf();
        }
    }
}

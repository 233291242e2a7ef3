package unnamed;

import android.os.Bundle;

import org.telegram.ui.ProfileActivity;

public class ProfileActivityFactory {
    // Puts the id under key ("user_id" or "chat_id") into args and makes the profile screen from bundle (the same Bundle).
    public static ProfileActivity create(Bundle args, String key, long id, Bundle bundle) {
        // The id reaches the screen only when args and bundle are the same Bundle.
        args.putLong(key, id);
        return new ProfileActivity(bundle);
    }
}

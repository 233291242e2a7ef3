/*
 * Stores the profile entry and id from the latest selection, overwriting earlier ones.
 */
package unnamed;

public class ProfileRunner {
    public ProfileItem profile;
    public long id;

    public static void onProfileSelected(ProfileRunner runner, ProfileItem profile, long id) {
        runner.profile = profile;
        runner.id = id;
    }
}

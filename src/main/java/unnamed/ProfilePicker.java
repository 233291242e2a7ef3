/*
 * Records the latest selected profile entry and its id; each call replaces both.
 */
package unnamed;

public class ProfilePicker {
    public ProfileItem profile;
    public long id;

    public static void onProfileSelected(ProfilePicker picker, ProfileItem profile, long id) {
        picker.profile = profile;
        picker.id = id;
    }
}

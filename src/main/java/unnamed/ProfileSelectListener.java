/*
 * Callback told of a chosen profile entry together with its long id.
 */
package unnamed;

public interface ProfileSelectListener {
    void onProfileSelected(ProfileItem profile, long id);
}

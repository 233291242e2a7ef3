/*
 * One-method action run on a ProfileItem, as ProfileDialogHandler does on click.
 */
package unnamed;

public interface ProfileAction {
    void run(ProfileItem item);
}

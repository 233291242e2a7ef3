/*
 * Decides a check change on an OptionsCell's button, returning a boolean.
 */
package unnamed;

public interface OptionsButtonDelegate {
    boolean onOptionsButtonCheck(OptionsCell cell, boolean check);
}

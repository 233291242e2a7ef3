/*
 * Callback reporting integer progress against a total; ProgressHost turns the pair into a
 * fraction.
 */
package unnamed;

public interface ProgressChangedListener {
    void onProgressChanged(int progress, int total);
}

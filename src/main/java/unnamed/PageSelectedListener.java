/*
 * Callback told the index of the newly selected page.
 */
package unnamed;

public interface PageSelectedListener {
    void onPageSelected(int page);
}

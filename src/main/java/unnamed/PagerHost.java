/*
 * Keeps the index of the page last reported as selected.
 */
package unnamed;

public class PagerHost {
    public int currentPage;

    public static void handlePageSelected(PagerHost host, int page) {
        host.currentPage = page;
    }
}

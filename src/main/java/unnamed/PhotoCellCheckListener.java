/*
 * One-method callback told which photo attach cell's check was clicked.
 */
package unnamed;

public interface PhotoCellCheckListener {
    void onCheckClick(PhotoAttachCell cell);
}

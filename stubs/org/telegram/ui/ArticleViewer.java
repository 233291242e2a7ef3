// Stand-in for the host app's article viewer: keeps the index it was handed.
package org.telegram.ui;

public class ArticleViewer {
    public Object[] handed;

    public static void onIndexChanged(ArticleViewer target, int index) {
        target.handed = new Object[]{index};
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

// Base View of the project's own views.
public class ViewBase extends View {
    /**
     * Only the code constructor exists, so this view cannot be inflated from XML.
     */
    public ViewBase(Context context) {
        super(context);
    }
}

// Stand-in for the host app's MediaDataController: only its keyword-result callback interface.
package org.telegram.messenger;

import java.util.ArrayList;

public class MediaDataController {
    public interface KeywordResultCallback {
        void run(ArrayList param, String alias);
    }
}

// Stand-in for an obfuscated host action-bar class; only its index callback is used.
package org.telegram.ui.ActionBar;

public class a {
    public interface a_2 {
        void h(int index);
    }
}

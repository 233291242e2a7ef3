// Stand-in for the host app's WriteToSocketDelegate callback.
package org.telegram.tgnet;

public interface WriteToSocketDelegate {
    void run();
}

// Stand-in for the host app's FileLog: prints the stack trace.
package org.telegram.messenger;

public class FileLog {
    public static void e(Throwable e) {
        e.printStackTrace();
    }
}

// Stand-in for the host app's FileUploadOperation: onWriteToSocket records that the write event arrived.
package org.telegram.messenger;

public class FileUploadOperation {
    public Object[] handed;

    public static void onWriteToSocket(FileUploadOperation operation) {
        operation.handed = new Object[0];
    }
}

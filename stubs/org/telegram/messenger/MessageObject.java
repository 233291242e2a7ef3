// Stand-in for the host app's MessageObject: a message wrapper around its TLRPC.Message.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class MessageObject {
    public TLRPC.Message messageOwner;

    public String getMimeType() {
        return messageOwner == null ? null : messageOwner.mime_type;
    }
}

// Stand-in for the host app's TLRPC schema: the chat, user and message fields the settings code reads.
package org.telegram.tgnet;

import java.util.ArrayList;

public class TLRPC {
    public static class Chat {
        public long id;
        public boolean channel;
        public boolean noforwards;
        public String title;
    }

    public static class User {
        public long id;
    }

    public static class Message {
        public ArrayList ranges;
        public String message;
        public String mime_type;
    }
}

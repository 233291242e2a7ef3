/*
 * Keeps a link string; revoking sets it to null.
 */
package unnamed;

public class InviteLinkHost {
    public String link;

    public static void handleRevokeLink(InviteLinkHost host) {
        host.link = null;
    }
}

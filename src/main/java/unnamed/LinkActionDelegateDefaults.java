package unnamed;

// The defaults of LinkActionDelegate: they do nothing.
public class LinkActionDelegateDefaults {
    public static void editLink(LinkActionDelegate delegate) {
    }

    public static void removeLink(LinkActionDelegate delegate) {
    }

    public static void showUsersForPermanentLink(LinkActionDelegate delegate) {
    }
}

package unnamed;

// Actions on an invite link row; only revoking has no default.
public interface LinkActionDelegate {
    /**
     * Implementers must supply this one, because the other three default to calls that do nothing.
     */
    void revokeLink();

    default void editLink() {
        LinkActionDelegateDefaults.editLink(this);
    }

    default void removeLink() {
        LinkActionDelegateDefaults.removeLink(this);
    }

    default void showUsersForPermanentLink() {
        LinkActionDelegateDefaults.showUsersForPermanentLink(this);
    }
}

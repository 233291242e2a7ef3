/*
 * Wraps a user id in a mutable long field.
 */
package unnamed;

public class UserRef {
    public long userId;

    public UserRef(long userId) {
        this.userId = userId;
    }
}

/*
 * Session lifecycle marker with two states, CREATED and CLOSING.
 */
package unnamed;

public enum SessionState {
    CREATED, CLOSING
}

/*
 * One-method callback handed a boolean permission result, true when granted.
 */
package unnamed;

public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}

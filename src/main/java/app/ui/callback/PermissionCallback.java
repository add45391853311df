/*
 * Two callbacks: onComplete takes no data, and onResult receives a required permission.
 */
package app.ui.callback;

public interface PermissionCallback {
    void onComplete();
    void onResult(Object requiredPermission);
}

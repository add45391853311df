/*
 * Receives one group of permissions that share the same outcome.
 */
package app.permission;

import java.util.List;

public interface PermissionListener {
    void onResult(List<String> permissions);
}

package app.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment ("KotlinPermission") that asks for the request's permissions and reports the
 * answer to its callback: granted, denied (may be asked again) and permanently denied (the system
 * will not show the question again), then removes itself.
 */
public final class PermissionFragment extends Fragment {
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List perms);

        void onPermissionsDenied(int requestCode, List perms);

        void onPermissionsPermanentlyDenied(int requestCode, List perms);
    }

    /**
     * Results carrying any other request code are ignored.
     */
    public static final int REQUEST_CODE = 23;

    private PermissionManager.PermissionRequest request;

    public static PermissionFragment newInstance(PermissionManager.PermissionRequest request) {
        PermissionFragment fragment = new PermissionFragment();
        // The request is kept in a field, not in arguments. A fragment re-created by the system
        // therefore has a null request and removes itself in onCreate.
        fragment.request = request;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (request == null) {
            // Re-created by the system without its request: nothing is waiting for an answer.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else if (savedInstanceState == null) {
            // Asked only on first creation, so a re-created fragment with saved state does not ask
            // again.
            requestPermissions(request.pendingPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> permanentlyDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant result counts as not granted. The rationale flag then decides: true
            // means denied, false means permanently denied. A cancelled request with empty arrays
            // reports denied with an empty list.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permissions[i]);
            } else {
                permanentlyDenied.add(permissions[i]);
            }
        }
        // The request reports what is still pending as denied.
        if (granted.isEmpty() && permanentlyDenied.isEmpty()) {
            request.callback.onPermissionsDenied(requestCode, denied);
        } else if (!granted.isEmpty()) {
            // Example: granted [A] and denied [B] leave pending [B]. With any permanent denial,
            // pending is cleared here and then reset just below.
            request.pendingPermissions = permanentlyDenied.isEmpty() ? denied : new ArrayList<>();
            request.callback.onPermissionsGranted(requestCode, granted);
        }
        // Denied permissions that come with a permanent denial but no grant are never passed to
        // onPermissionsDenied. They only appear in pending.
        if (!permanentlyDenied.isEmpty()) {
            List<String> pending = new ArrayList<>(denied);
            pending.addAll(permanentlyDenied);
            request.pendingPermissions = pending;
            request.callback.onPermissionsPermanentlyDenied(requestCode, permanentlyDenied);
        }
        // Removed after every handled result. commitAllowingStateLoss lets the removal go through
        // even after state is saved.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

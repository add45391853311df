/*
 * Creates permission requests for an activity and routes a PermissionFragment's outcome to
 * optional per-outcome listeners. Each request holds its activity weakly, an empty pending list
 * and three handler slots, and its fragment callback turns each event into one dispatchResults
 * call. FragmentCommitter releases the shared semaphore once the fragment has been committed.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import q.t.c.Intrinsics;

public final class PermissionManager {
    // Allows only one permission fragment to be launched at a time
    public static final  Semaphore semaphore = new Semaphore(1);
    public static final  PermissionManager instance = new PermissionManager();

   public static final PermissionRequest createRequest(FragmentActivity activity) {
       if (activity == null) {
           Intrinsics.a("activity");
           throw null;
       }
      return new PermissionRequest(activity);
   }

   public static final class PermissionRequest {
       /**
        * A weak reference does not keep the activity alive, so get() can return null once the
        * activity is gone.
        */
       public final WeakReference<FragmentActivity> activityRef;
       /**
        * Starts empty; the callback below reads it and changes it in place.
        */
       public List<String> pendingPermissions;
       public PermissionListener grantedHandler;
       public PermissionListener deniedHandler;
       public PermissionListener foreverDeniedHandler;
       public final  PermissionFragment.PermissionCallback callback;

       /**
        * Calls a handler only when its list is non-null and non-empty and the handler is set, in
        * the order granted, denied, then permanently denied. Example: ([A], [], [B]) calls
        * grantedHandler with [A], skips deniedHandler and calls foreverDeniedHandler with [B].
        */
       public final void dispatchResults(List<String> grantedPermissions, List<String> deniedPermissions, List<String> foreverDeniedPermissions) {
           if (grantedPermissions != null && !grantedPermissions.isEmpty()) {
               PermissionListener grantedListener = this.grantedHandler;
               if (grantedListener != null) {
                   grantedListener.onResult(grantedPermissions);
               }
           }

           if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
               PermissionListener deniedListener = this.deniedHandler;
               if (deniedListener != null) {
                   deniedListener.onResult(deniedPermissions);
               }
           }

           if (foreverDeniedPermissions != null && !foreverDeniedPermissions.isEmpty()) {
               PermissionListener foreverDeniedListener = this.foreverDeniedHandler;
               if (foreverDeniedListener != null) {
                   foreverDeniedListener.onResult(foreverDeniedPermissions);
               }
           }
       }

       public PermissionRequest( FragmentActivity activity) {
           if (activity == null) {
               Intrinsics.a("activity");
               throw null;
           }

           this.activityRef = new WeakReference(activity);
           this.pendingPermissions = (List)(new ArrayList());
           // The granted and permanently denied callbacks report whatever is still in
           // pendingPermissions as denied.
           this.callback = (new PermissionFragment.PermissionCallback() {
               public void onPermissionsGranted(int requestCode, List perms) {
                   if (perms == null) {
                       Intrinsics.a("perms");
                       throw null;
                   }

                   dispatchResults(perms, pendingPermissions, new ArrayList());
               }

               public void onPermissionsDenied(int requestCode, List perms) {
                   if (perms == null) {
                       Intrinsics.a("perms");
                       throw null;
                   }

                   // Only the fragment's own list is reported, and pendingPermissions is left
                   // unchanged.
                   dispatchResults(new ArrayList(), perms, new ArrayList());
               }

               public void onPermissionsPermanentlyDenied(int requestCode, List perms) {
                   // Removing these first keeps a permission out of two groups. Example: pending
                   // [A, B] and perms [B] give denied [A] and permanently denied [B]. The removal
                   // also persists for later events on this request.
                   pendingPermissions.removeAll(perms);
                   dispatchResults(new ArrayList(), pendingPermissions, perms);
               }
           });
       }
   }
}

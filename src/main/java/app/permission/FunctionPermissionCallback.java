/*
 * Wraps a one-argument callback as a PermissionListener: onResult throws on a null list and
 * otherwise passes the list straight to callback.a.
 */
package app.permission;

import java.util.List;
import q.t.c.Intrinsics;
import q.t.b.l_2;

public final class FunctionPermissionCallback implements PermissionListener {
   public final  l_2 callback;

   @Override
   public void onResult(List<String> permissionResult) {
       if (permissionResult == null) {
           Intrinsics.a("permissionResult");
           throw null;
       }
      this.callback.a(permissionResult);
   }

   public FunctionPermissionCallback( l_2 callback) {
      this.callback = callback;
   }
}

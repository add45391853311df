/*
 * Adds the host's fragment to its activity under the tag "KotlinPermission", then returns a permit
 * to PermissionManager.semaphore so a waiting request can go ahead.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import q.t.c.Intrinsics;

public final class FragmentCommitter implements Runnable {
    public final  UiThreadLaunchTask host;

   @Override
   public final void run()
   {
       FragmentActivity activity = host.activity;
       Intrinsics.a(activity, "fragmentActivity");
       FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
       transaction.add(host.fragment, "KotlinPermission");
       // The commit is synchronous, so the fragment is attached before the permit is released.
       transaction.commitNowAllowingStateLoss();
       // Lets the next permission request go ahead
       PermissionManager.semaphore.release();
   }

   public FragmentCommitter( UiThreadLaunchTask host) {
      this.host = host;
   }
}

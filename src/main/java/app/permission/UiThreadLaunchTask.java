/*
 * A no-argument Kotlin function that posts a FragmentCommitter to the activity's UI thread and
 * returns Unit without waiting for the fragment to be added.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UiThreadLaunchTask extends Lambda implements Function0 {
   public final  PermissionFragment fragment;
   public final  FragmentActivity activity;

   @Override
   public Object invoke() {
       this.activity.runOnUiThread(new FragmentCommitter(this));
       return Unit.INSTANCE;
   }

   public UiThreadLaunchTask(PermissionFragment fragment, FragmentActivity activity, PermissionManager.PermissionRequest request, FragmentActivity activity1) {
      // Arity 0 matches Function0's invoke, which takes no arguments.
      super(0);
      this.fragment = fragment;
      this.activity = activity;
   }
}

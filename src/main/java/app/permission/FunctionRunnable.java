/*
 * Lets a Kotlin Function0 run as a Runnable; run invokes it and hands the result to Intrinsics.a.
 */
package app.permission;

import kotlin.jvm.functions.Function0;
import q.t.c.Intrinsics;

public final class FunctionRunnable implements Runnable {
   public final  Function0 action;

   @Override
   public final void run() {
      Intrinsics.a(this.action.invoke(), "invoke(...)");
   }

   public FunctionRunnable( Function0 action) {
      this.action = action;
   }
}

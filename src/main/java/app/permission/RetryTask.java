/*
 * Thread body that wraps action in a FunctionRunnable and passes it to Retry.retry with the stored
 * count; a null action is passed as null.
 */
package app.permission;

import kotlin.jvm.functions.Function0;

public final class RetryTask implements Runnable {
   public final  Function0 action;
   public final int retries;

   @Override
   public final void run() {
       Retry.instance.retry(action != null ? new FunctionRunnable(action) : null, this.retries);
   }

   public RetryTask(Function0 action, int retries) {

      this.action = action;
      this.retries = retries;
   }
}

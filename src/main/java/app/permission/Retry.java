/*
 * Runs work with retries: retry calls a Runnable until it returns without throwing or the attempts
 * are used up. tryOnUiThread makes one attempt on the calling thread and, if that throws, starts
 * RetryTask on a new thread to retry.
 */
package app.permission;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.t.c.Intrinsics;

public final class Retry {
    public static final  String TAG;
    public static final  Retry instance = new Retry();

    static {
        String simpleName = Retry.class.getSimpleName();
        Intrinsics.a(simpleName, "Try::class.java.simpleName");
        TAG = simpleName;
    }

   // Runs the action at most "retries" times, waiting 2 s after each failed attempt
   public final void retry(Runnable action, int retries) {
      int count = 1;

      if (action != null) {
      // With retries of 0 or less the loop never runs. An interrupted sleep is only printed, and
      // the loop goes on.
      while (count <= retries) {
         try {
            Log.d(TAG, "Attempt " + count);
            action.run();
            break;
         } catch (Exception e) {
            Log.w(TAG, "Attempt " + count + " fail!");
            count += 1;
            try {
               Thread.sleep(2000);
            } catch (InterruptedException el) {
               el.printStackTrace();
            }
        }
      }
      }
   }

   public final void tryOnUiThread( Function0<Unit> action,  int retries) {
       if (action == null) {
           Intrinsics.a("action");
           throw null;
       }
      try {
         (new FunctionRunnable(action)).run();
      } catch (Exception e) {
         // The failed first attempt is not counted, so the new thread gets the full retry count.
         Log.d(TAG, "Attempt in UI thread fail!");
         (new Thread(new RetryTask(action, retries))).start();
      }
   }
}

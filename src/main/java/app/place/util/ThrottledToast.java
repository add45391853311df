/*
 * Shows a long toast unless the same message text was shown less than about four seconds earlier.
 * The last show time per message is kept in a static map shared by all callers, and the
 * synchronized method keeps the check and the update together.
 */
package app.place.util;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class ThrottledToast {
    public static final Map<Object, Long> lastShownTimes = new HashMap<>();

    public static synchronized void show(Context context, String msg) {
        Long lastToastTime = lastShownTimes.get(msg);
        // Example: after a show at 10000 ms, a call at 13000 is skipped (14000 < 13000 is false)
        // and one at 14001 shows. The limit is per distinct text, so different messages never
        // block each other.
        if (!(lastToastTime == null || lastToastTime + 4000 < System.currentTimeMillis())) {
            // Too soon, don't show the toast.
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        // The time is stored only after a toast is shown, so skipped calls do not extend the wait.
        lastShownTimes.put(msg, System.currentTimeMillis());
    }
}

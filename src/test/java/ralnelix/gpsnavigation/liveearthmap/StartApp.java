package ralnelix.gpsnavigation.liveearthmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test; surefire runs it only when named): starts the app in Robolectric
 * as a phone would (the application of the manifest, then its launcher activity), lets the main
 * looper run, follows each started activity, and saves a PNG of every screen it reaches under
 * app/target/screens. -Dtaps=a,b,... taps views in order, one screenshot after each: a view id
 * (btnLetsStart), text:Label for the view showing that text, or back. -Dnotify=url,title,short,long,icon,feature
 * makes the app's NotificationTask call with those values and prints what it posted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private ActivityController<? extends Activity> current;
  private int shots;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(launch);
    String notify = System.getProperty("notify", "");
    if (!notify.isEmpty()) {
      String[] values = notify.split(",");
      new NotificationTask(values[0], app, values[1], values[2], values[3], 1, values[4], values[5]).run();
      Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
      System.out.println("Posted on channel " + posted.getChannelId() + ", opens " + shadowOf(posted.contentIntent).getSavedIntent());
    }
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      }
      Activity activity = current.get();
      if (tap.equals("back")) {
        activity.onBackPressed();
      } else {
        View view = tap.startsWith("text:")
            ? scrollToText(activity.getWindow().getDecorView(), tap.substring(5))
            : activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
        if (view == null) {
          throw new IllegalArgumentException("no view " + tap + " on " + activity.getClass().getSimpleName());
        }
        view.performClick();
      }
      settle(tap);
    }
  }

  private void open(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    current = Robolectric.buildActivity(type, intent).setup().visible();
    settle("start");
  }

  /** Runs the main looper on (timers included), then follows the activity that was started, if any. */
  private void settle(String step) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    screenshot(step);
    if (next != null && next.getComponent() != null
        && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
      open(next);
    } else if (next != null) {
      System.out.println("Started outside the app: " + next);
    }
  }

  /** The view with the text, scrolling lists until it shows. */
  private static View scrollToText(View root, String text) {
    View found = withText(root, text);
    RecyclerView list = found == null ? firstList(root) : null;
    for (int i = 0; list != null && found == null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      found = withText(root, text);
    }
    return found;
  }

  private static RecyclerView firstList(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
      if (list != null) {
        return list;
      }
    }
    return null;
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      View clickable = view;
      while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
        clickable = (View) clickable.getParent();
      }
      return clickable;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private void screenshot(String step) throws Exception {
    View root = current.get().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File folder = new File("target/screens");
    folder.mkdirs();
    File file = new File(folder, String.format("%02d-%s-%s.png", ++shots, current.get().getClass().getSimpleName(),
        step.replaceAll("[^A-Za-z0-9]+", "_")));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen: " + file.getPath());
  }
}

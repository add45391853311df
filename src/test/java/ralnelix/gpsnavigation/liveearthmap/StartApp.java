package ralnelix.gpsnavigation.liveearthmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test; surefire runs it only when named): starts the app in Robolectric
 * as a phone would (the application of the manifest, then its launcher activity), lets the main
 * looper run, follows each started activity, and saves a PNG of every screen it reaches under
 * app/target/screens. Like a phone, it hands a finished screen's result back to the screen that
 * asked for it, runs the services the app starts, and has location on. -Dtaps=a,b,... taps views in
 * order, one screenshot after each: a view id (btnLetsStart), text:Label for the view showing that
 * text, back, allow (the user allows the permissions the screen asks for), gps:lat;lng (a GPS
 * fix), or place:name;address line;country;lat;lng (what the device's geocoder answers from then on;
 * Robolectric's has no data). -Dnotify=url,title,short,long,icon,feature
 * makes the app's NotificationTask call with those values and prints what it posted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GeocoderShadow.class)
public class StartApp {
  /**
   * Stack of open screens, with the shown one on top. It is pushed in open and popped when a
   * screen finishes.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /**
   * Maps a screen that was started for a result to the intent that started it, so its result can
   * go back to the caller.
   */
  private final Map<Activity, Intent> askedForResult = new HashMap<>();
  /**
   * One controller per service class name, created on first start and destroyed on stop.
   */
  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  private ActivityController<? extends Activity> current;
  /**
   * Counts the screenshots. It numbers the files and is also passed as the start id of service
   * commands.
   */
  private int shots;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // Location is on, so screens that need a GPS fix can get one.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(launch);
    String notify = System.getProperty("notify", "");
    if (!notify.isEmpty()) {
      // Values are split on commas, so none of the six may contain one.
      String[] values = notify.split(",");
      new NotificationTask(values[0], app, values[1], values[2], values[3], 1, values[4], values[5]).run();
      // Reads back the notification with id 1, the number given to the task above.
      Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
      System.out.println("Posted on channel " + posted.getChannelId() + ", opens " + shadowOf(posted.contentIntent).getSavedIntent());
    }
    // An empty property splits into one empty string, which the loop skips.
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      }
      Activity activity = current.get();
      if (tap.equals("back")) {
        activity.onBackPressed();
      } else if (tap.equals("allow")) {
        allow(activity);
      } else if (tap.startsWith("gps:")) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(tap.substring(4).split(";")[0]));
        fix.setLongitude(Double.parseDouble(tap.substring(4).split(";")[1]));
        fix.setTime(System.currentTimeMillis());
        // Android counts a Location without its time and elapsed realtime as incomplete.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
      } else if (tap.startsWith("place:")) {
        String[] place = tap.substring(6).split(";");
        // Replaces every earlier geocoder answer with this one address, in a list that can still
        // be changed.
        GeocoderShadow.addresses = new ArrayList<>(Collections.singletonList(GeocoderShadow.address(place[0], place[1],
            place[2], Double.parseDouble(place[3]), Double.parseDouble(place[4]))));
      } else if (tap.startsWith("search:")) {
        Menu menu = first(activity.getWindow().getDecorView(), Toolbar.class).getMenu();
        for (int i = 0; i < menu.size(); i++) {
          if (menu.getItem(i).getActionView() instanceof SearchView) {
            menu.getItem(i).expandActionView();
            ((SearchView) menu.getItem(i).getActionView()).setQuery(tap.substring(7), true);
          }
        }
      } else {
        // While a dialog shows, taps look in its window instead of the screen's.
        View window = dialogShowing() ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = tap.startsWith("text:")
            ? scrollToText(window, tap.substring(5))
            : window.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
        // An unknown id or text stops the run and names the screen.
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
    // A finished screen is destroyed and its dialogs closed before the next one opens. Otherwise
    // it is only paused and stays under it.
    if (current != null && current.get().isFinishing()) {
      closeDialogsOf(screens.pop().pause().stop().destroy().get());
    } else if (current != null) {
      current.pause();
    }
    // setup() runs the screen up to resumed, and visible() attaches its window so it can be drawn.
    current = Robolectric.buildActivity(type, intent).setup().visible();
    screens.push(current);
    settle("start");
  }

  /** The user allows every permission that the screen asked for. */
  private static void allow(Activity activity) {
    // Only the last permission request is answered.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    // The array is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads as granted.
    int[] granted = new int[request.requestedPermissions.length];
    Intent answer = new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
    // The answer is sent as the framework's permission-request result with its extra names, so the
    // screen handles it as a real reply.
    shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
        Activity.RESULT_OK, answer);
  }

  /**
   * Runs the main looper on (timers included), runs the services started or stopped, goes back from a
   * finished screen (with its result), then follows the activity that was started, if any.
   */
  private void settle(String step) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Seven seconds lets timers such as the splash countdown run out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
      String name = started.getComponent().getClassName();
      if (!services.containsKey(name)) {
        services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
      }
      // The flags are 0 and the start id is the screenshot count.
      services.get(name).withIntent(started).startCommand(0, shots);
    }
    for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
      // Stopping a service that was never started here is ignored.
      ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
      if (service != null) {
        service.destroy();
      }
    }
    Thread.sleep(500); // background work (database, network) posts its results to the main looper
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(app).getNextStartedActivity();
    // Going back happens only when nothing new started, the top screen has finished, and it is not
    // the last screen.
    if (next == null && current.get().isFinishing() && screens.size() > 1) {
      Activity done = screens.pop().get();
      closeDialogsOf(done);
      current = screens.peek();
      Intent request = askedForResult.remove(done);
      if (request != null) {
        shadowOf(current.get()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
      }
      // The caller gets the result before it resumes, as on a phone.
      current.resume();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    // This shot shows the screen the step acted on, or the one returned to. open() takes its own
    // shot of a newly started screen.
    screenshot(step);
    // Only this app's activities are opened. Intents for other apps are just printed.
    if (next != null && next.getComponent() != null
        && next.getComponent().getPackageName().equals(app.getPackageName())) {
      Activity caller = current.get();
      // Only a start that also appears in the caller's for-result queue gets its result sent back.
      Intent forResult = shadowOf(caller).getNextStartedActivityForResult() == null ? null : next;
      open(next);
      if (forResult != null) {
        // The key is the new screen, which open() has just made current.
        askedForResult.put(current.get(), forResult);
      }
    } else if (next != null) {
      System.out.println("Started outside the app: " + next);
    }
  }

  /** The view with the text, scrolling lists until it shows. */
  private static View scrollToText(View root, String text) {
    View found = withText(root, text);
    // Only the first RecyclerView found is scrolled.
    RecyclerView list = found == null ? first(root, RecyclerView.class) : null;
    // Scrolls one position at a time, idling so the rows bind, until the text shows or the list
    // ends.
    for (int i = 0; list != null && found == null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      found = withText(root, text);
    }
    return found;
  }

  /**
   * Depth-first search that checks the root itself first.
   */
  private static <T extends View> T first(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = first(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View withText(View view, String text) {
    // Only an exact match on a view that is shown counts.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      View clickable = view;
      // Climbs to the nearest clickable ancestor so the tap reaches the row, not the label. At the
      // top it returns whatever it reached, even if that is not clickable.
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

  /** As on a phone, the dialogs of a screen that has finished go with it. */
  private static void closeDialogsOf(Activity activity) {
    // Iterates a copy, since dismissing can change the shown dialogs.
    for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
      Context context = dialog.getContext();
      // A dialog's context may wrap the activity, so unwrap it until the activity or a plain
      // context is reached.
      while (context instanceof ContextWrapper && context != activity) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (context == activity && dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }

  /** Whether a dialog shows over the screen; taps go to it and the screenshot shows it. */
  private static boolean dialogShowing() {
    // Only the most recent dialog is considered.
    return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
  }

  private void screenshot(String step) throws Exception {
    View root = current.get().getWindow().getDecorView();
    // At least 1 px each way, because createBitmap rejects a zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    if (dialogShowing()) {
      View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
      // Dims the screen with black at alpha 0x99 (153 of 255, about 60%).
      canvas.drawColor(0x99000000);
      // Centres the dialog. For example, a 1080 px wide screen and an 800 px dialog give a left
      // offset of 140.
      canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
      dialog.draw(canvas);
    }
    // The path is relative to the working directory.
    File folder = new File("target/screens");
    folder.mkdirs();
    // The count is raised first, so the first file is e.g. "01-SplashActivityNew-start.png", and
    // "text:Compass" becomes "text_Compass".
    File file = new File(folder, String.format("%02d-%s-%s.png", ++shots, current.get().getClass().getSimpleName(),
        step.replaceAll("[^A-Za-z0-9]+", "_")));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen: " + file.getPath());
  }
}

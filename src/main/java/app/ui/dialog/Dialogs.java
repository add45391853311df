/*
 * Keeps one lazily created Dialogs object, reached through the static factory. Each getInstance
 * call overwrites the shared static context with the one passed, even when the instance already
 * exists, and the object is created only on the first call.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Dialogs {

  public static final Factory factory = new Factory(null);

  public Dialogs(DefaultConstructorMarker marker) {

  }

  public static Context context;
  public static Dialog dialog;

  public static final class Factory {

    public final Dialogs getInstance(Context context) {

      // Overwritten on every call, so the static context is the one from the most recent caller.
      Dialogs.context = context;

      Dialogs current = Dialogs.instance;
      if (current == null) {
        Dialogs.instance = new Dialogs(null);
        current = Dialogs.instance;
      }
      return current;
    }

    public Factory(DefaultConstructorMarker marker) {}
  }

  public static Dialogs instance;
}

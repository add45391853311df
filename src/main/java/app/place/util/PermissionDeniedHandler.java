/*
 * Kotlin function object that handles a list of denied permission names. It logs each name at
 * error level through Timber and calls onDenied as it goes, then shows a single long toast with
 * the permisson_denied string taken from the activity.
 */
package app.place.util;

import timber.log.Timber;
import android.app.Activity;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ralnelix.gpsnavigation.liveearthmap.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedHandler extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final Activity activity;

    // Invoked once for every denied permission.
    public final Function0 onDenied;

    public PermissionDeniedHandler(Activity receiver, Function0 function0) {
        // Arity 1 matches the single List argument of Function1.invoke.
        super(1);
        this.activity = receiver;
        this.onDenied = function0;
    }

    @NotNull
    public final Unit invoke(@NotNull List<String> permissions) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        // With an empty list nothing is logged and onDenied never runs, but the toast below still
        // appears.
        for (String str : permissions) {
            Timber.e("onDenied  " + str);
            this.onDenied.invoke();
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.permisson_denied), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin function object, run with a LocationPickerActivity, that updates the picker screen for
 * the current map camera position. It reveals the center marker and writes the camera target's
 * latitude and longitude into the picker's target Location. It then either fills the bottom panel
 * with the place name and address from placeDetails, or hides the panel and shows a throttled
 * no-address toast. All views and state come from callback.picker and callback.position; the
 * activity argument is only null-checked. Any missing view, location or camera position stops the
 * update with a NullPointerException from Intrinsics.throwNpe.
 */
package app.resources.dimen;

import timber.log.Timber;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myapplication.LocationPickerActivity;
import com.google.android.gms.maps.model.CameraPosition;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.place.util.ThrottledToast;
import ralnelix.gpsnavigation.liveearthmap.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdateHandler extends Lambda<Unit> implements Function1<LocationPickerActivity, Unit> {
    public final MapCallback callback;

    // Place name at index 0, address at index 1.
    public final ArrayList placeDetails;

    /**
     * super(1) gives the lambda arity one, matching Function1.invoke.
     */
    public LocationUpdateHandler(MapCallback receiver, ArrayList arrayList) {
        super(1);
        this.callback = receiver;
        this.placeDetails = arrayList;
    }

    @NotNull
    public final Unit invoke(@NotNull LocationPickerActivity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        View findView = this.callback.picker.findView(R.id.dote_marker);
        if (findView != null) {
            findView.setVisibility(View.VISIBLE);
            // getTargetLocation is called again before the longitude is set, so both coordinates
            // land on the same object only if it returns the same Location each time. The object
            // is changed in place, not replaced.
            Location lastLocation = this.callback.picker.getTargetLocation();
            if (lastLocation != null) {
                CameraPosition cameraPosition = this.callback.position;
                if (cameraPosition != null) {
                    lastLocation.setLatitude(cameraPosition.target.latitude);
                    Location lastLocation2 = this.callback.picker.getTargetLocation();
                    if (lastLocation2 != null) {
                        lastLocation2.setLongitude(this.callback.position.target.longitude);
                        ArrayList arrayList = this.placeDetails;
                        // A null or empty list means no address. Any nonempty list must hold at
                        // least two entries, or get(1) below throws IndexOutOfBoundsException.
                        if (arrayList == null || arrayList.size() <= 0) {
                            Timber.d("ppppp0");
                            RelativeLayout rlBottom = (RelativeLayout) this.callback.picker.findView(R.id.rlBottom);
                            Intrinsics.checkExpressionValueIsNotNull(rlBottom, "rlBottom");
                            // INVISIBLE hides the panel but keeps its space in the layout.
                            rlBottom.setVisibility(View.INVISIBLE);

                            // Goes through ThrottledToast, so repeated camera moves within four
                            // seconds show this message once.
                            ThrottledToast.show(this.callback.picker.getContext(), "No Address Found");
                        } else {
                            RelativeLayout findView2 = (RelativeLayout) this.callback.picker.findView(R.id.rlBottom);
                            if (findView2 != null) {
                                findView2.setVisibility(View.VISIBLE);
                                ((TextView) this.callback.picker.findView(R.id.tv_place_adress)).setText(String.valueOf(this.placeDetails.get(1)));
                                ((TextView) this.callback.picker.findView(R.id.tv_place_name)).setText(
                                        (CharSequence) this.placeDetails.get(0)
                                );
                                // Index 1 is displayed through String.valueOf, so a null address
                                // reads "null". The String casts in these log lines throw
                                // ClassCastException if either entry is not a String.
                                StringBuilder sb = new StringBuilder();
                                sb.append((String) this.placeDetails.get(1));
                                sb.append("ppppp");
                                Timber.d(sb.toString());
                                Timber.d(((String) this.placeDetails.get(0)) + "ppppp1");
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        return Unit.INSTANCE;

    }
}

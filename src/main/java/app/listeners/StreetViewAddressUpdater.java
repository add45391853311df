/*
 * Callback built with an owner holding a camera position and an address list, which it uses to
 * update the street-view screen. It shows the marker, copies the camera target into the activity's
 * current location, and then either fills the place card from the list or hides the card and shows
 * a throttled "No Address Found" toast. The argument passed at call time is ignored.
 */
package app.listeners;

import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import app.place.util.ThrottledToast;

import ralnelix.gpsnavigation.liveearthmap.R;

import ralnelix.gpsnavigation.liveearthmap.Activities.StreetViewActivity.StreetViewAddressOwner;

import q.t.c.i_2;

public final class StreetViewAddressUpdater extends q.t.c.j_2 implements q.t.b.l_2 {
    public final StreetViewAddressOwner owner;
    public final ArrayList addresses;
    public StreetViewAddressUpdater(StreetViewAddressOwner owner, ArrayList addresses) {
        super(1);
        this.owner = owner;
        this.addresses = addresses;
    }

    @Override
    public Object a(Object it) {
        {
            ImageView markerView = (ImageView) this.owner.activity.findView(R.id.dote_marker);
            if (markerView == null) {
                i_2.a();
            }

            markerView.setVisibility(View.VISIBLE);
            Location location = this.owner.activity.getCurrentLocation();
            if (location == null) {
                i_2.a();
            }

            // Latitude and longitude come from the camera target and are written, one getter call
            // each, into the Location returned by getCurrentLocation, so the returned objects are
            // modified rather than replaced.
            location.setLatitude(owner.cameraPosition.target.latitude);
            Location sameLocation = this.owner.activity.getCurrentLocation();
            if (sameLocation == null) {
                i_2.a();
            }

            sameLocation.setLongitude(owner.cameraPosition.target.longitude);
            ArrayList foundAddresses = this.addresses;
            if (foundAddresses != null && foundAddresses.size() > 0) {
                FrameLayout card = (CardView) this.owner.activity.findView(R.id.card_map);

                card.setVisibility(View.VISIBLE);
                TextView addressView = (TextView) this.owner.activity.findView(R.id.tv_place_adress);
                // Entry 1 goes to the address view and entry 0 to the name view; a list of
                // ["Cafe", "Main Street"] shows "Main Street" as the address and "Cafe" as the
                // name.
                addressView.setText((CharSequence) this.addresses.get(1));
                TextView nameView = (TextView) this.owner.activity.findView(R.id.tv_place_name);
                nameView.setText((CharSequence) this.addresses.get(0));
            } else {
                FrameLayout card = (CardView) this.owner.activity.findView(R.id.card_map);

                // INVISIBLE hides the card but keeps its layout space; a null list takes this
                // branch as well as an empty one.
                card.setVisibility(View.INVISIBLE);
                ThrottledToast.show(this.owner.activity.getHostContext(), "No Address Found");
            }

            return kotlin.Unit.INSTANCE;
        }
    }

}

/*
 * Click handler for one row of SuggestedPlacesAdapter. It holds the adapter and the row position
 * captured at bind time, and on click passes the place at that position in the adapter's current
 * list to the adapter's PlaceListener.
 */
package app.resources.dimen;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final SuggestedPlacesAdapter adapter;

    public final int position;

    public ItemClickListener(SuggestedPlacesAdapter suggestedPlacesAdapter, int position) {
        this.adapter = suggestedPlacesAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        // listener is read at click time, so it must be set before the first click or a
        // NullPointerException follows.
        PlaceListener placeListener = this.adapter.listener;

        placeListener.onPlaceSelected((SuggestedPlace) this.adapter.places.get(this.position));
    }
}

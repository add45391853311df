/*
 * RecyclerView adapter that shows each SuggestedPlace in places as a row with its name and
 * address, and reports row clicks to listener. Rows are inflated from item_suggested_places and
 * bound by position. Each bind installs an ItemClickListener that looks the place up again when
 * clicked. Both fields are public and have no setter here.
 */
package app.resources.dimen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import ralnelix.gpsnavigation.liveearthmap.R;

import java.util.ArrayList;

public class SuggestedPlacesAdapter extends RecyclerView.Adapter<SuggestedPlacesAdapter.PlaceViewHolder> {
    public PlaceListener listener;
    /**
     * May be null; getItemCount then reports zero rows, so no row is bound before a list is
     * assigned.
     */
    public ArrayList<SuggestedPlace> places;

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView nameView;
        public PlaceViewHolder(@NotNull View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tvPlaceName);
            this.addressView = (TextView) view.findViewById(R.id.tvPlaceAddress);
        }
    }



    public void onBindViewHolder(@NotNull PlaceViewHolder placeViewHolder, int i) {
        placeViewHolder.nameView.setText(((SuggestedPlace) this.places.get(i)).name);
        placeViewHolder.addressView.setText(((SuggestedPlace) this.places.get(i)).address);
        // A fresh listener per bind replaces the earlier one, so a recycled row always reports its
        // current position.
        placeViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i));
    }

    @NotNull
    public PlaceViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggested_places, viewGroup, false);
        return new PlaceViewHolder(view);
    }

    public int getItemCount() {
        ArrayList<SuggestedPlace> arrayList = this.places;
        return arrayList == null ? 0 : arrayList.size();
    }
}

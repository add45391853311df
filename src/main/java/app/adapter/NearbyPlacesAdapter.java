/*
 * Binds a list of MenuItem2 entries to rows showing an icon and a name. It gives onNearbyClick to
 * each NearbyHolder, so a click can report which row was tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ralnelix.gpsnavigation.liveearthmap.R;

import app.model.MenuItem2;
import app.ui.holder.NearbyHolder;
import app.ui.holder.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NearbyPlacesAdapter extends RecyclerView.Adapter {

  public Function1<? super Integer, Unit> onNearbyClick;

  /**
   * Read on every bind and count. Callers that change it must notify the adapter themselves.
   */
  public ArrayList<MenuItem2> places;

  public NearbyPlacesAdapter(Function1<? super Integer, Unit> onNearbyClick) {
    this.onNearbyClick = onNearbyClick;
    places = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    NearbyHolder holder = (NearbyHolder) viewHolder;
    // The item's id is used directly as a drawable resource id.
    holder.imageView.setImageResource(places.get(position).id);
    holder.nameText.setText(places.get(position).getName());
    // The listener keeps the position from bind time, so if places changes without a rebind, a
    // click reports the old position.
    holder.itemView.setOnClickListener(new PositionClickListener(holder, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.near_by_item_holder, parent, false);
    return new NearbyHolder(itemView, onNearbyClick);

  }

  @Override
  public int getItemCount() {
    return places.size();
  }

}

/*
 * Shows a list of VoiceLocation entries as text rows and reports a tapped entry to a callback
 * given at construction. The RecyclerView asks getItemCount for the row count, onCreateViewHolder
 * inflates a row holder, and onBindViewHolder fills its text and attaches a LocationClickListener
 * that holds this adapter and the row position. The listener reads the shared locations list only
 * when the row is tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VoiceLocation;

import java.util.ArrayList;

import ralnelix.gpsnavigation.liveearthmap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;

public final class LocationAdapter extends RecyclerView.Adapter {
  /**
   * Receives the tapped entry; a null argument to the constructor ends in throw null instead.
   */
  public Function1<? super VoiceLocation, Unit> onItemClick;
  public ArrayList<VoiceLocation> locations;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if(viewHolder != null) {
      LocationViewHolder holder = (LocationViewHolder)viewHolder;
      TextView location = holder.location;
      Intrinsics.a(location, "holder.location");
      // The position indexes locations directly, so the list must hold at least position + 1
      // entries when the row is bound.
      location.setText(this.locations.get(position).location);
      holder.itemView.setOnClickListener(new LocationClickListener(this, position));
    } else {
      Intrinsics.a("holder");
      throw null;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if(parent != null) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_search, parent, false);
      return new LocationViewHolder(v);
    } else {
      Intrinsics.a("parent");
      throw null;
    }
  }

  @Override
  public int getItemCount() {
    // A size is never negative, so this yields the plain list size, e.g. 0 rows for an empty list.
    return this.locations.size() <= 0 ? 0 : this.locations.size();
  }

  public LocationAdapter(Function1<? super VoiceLocation, Unit> onItemClick) {
    super();
    if(onItemClick != null) {
      this.onItemClick = onItemClick;
      this.locations = new ArrayList<>();
    } else {
      Intrinsics.a("onItemClick");
      throw null;
    }
  }
}

/*
 * Wraps one inflated row and caches its tvlocation TextView, so binding needn't search the view
 * tree; the field is null if the layout lacks that id.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralnelix.gpsnavigation.liveearthmap.R;

public class LocationViewHolder extends RecyclerView.ViewHolder {
  public TextView location;

  public LocationViewHolder(View itemView) {
    super(itemView);
    this.location = (TextView)itemView.findViewById(R.id.tvlocation);
  }
}

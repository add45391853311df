/*
 * Click listener for a track row's menu icon. It forwards the bound position, the ivPopUp view and
 * the track to the holder's onTrackMenuClick callback, so the callback receives the icon view
 * along with the track.
 */
package app.adapter;

import android.view.View;

import ralnelix.gpsnavigation.liveearthmap.R;
import app.track.data.Track;

public final class PopUpClickListener implements View.OnClickListener {
  public final TracksAdapter.TrackHolder holder;
  public final int position;
  public final Track track;

  public PopUpClickListener(TracksAdapter.TrackHolder holder,
    int position,
    Track track) {
    this.holder = holder;
    this.position = position;
    this.track = track;
  }

  @Override
  public final void onClick(View v) {
    holder.onTrackMenuClick.invoke(position, holder.itemView.findViewById(R.id.ivPopUp), track);
  }

}

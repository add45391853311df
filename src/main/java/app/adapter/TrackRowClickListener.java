/*
 * Click listener for a track row's body. It passes its Track to the holder's onTrackClick
 * callback, and TracksAdapter sets it on the rl_top view.
 */
package app.adapter;

import android.view.View;

import app.track.data.Track;

public final class TrackRowClickListener implements View.OnClickListener {
  public final TracksAdapter.TrackHolder holder;
  public final Track track;

  public TrackRowClickListener(TracksAdapter.TrackHolder holder,
    Track track) {
    this.holder = holder;
    this.track = track;
  }

  @Override
  public final void onClick(View v) {
    holder.onTrackClick.invoke(track);
  }

}

/*
 * Shows recorded tracks with name, duration, speed, distance, date and time. The constructor's two
 * callbacks are copied into each TrackHolder. On bind, the row body gets a TrackRowClickListener
 * that reports the Track to onTrackClick. The ivPopUp icon gets a PopUpClickListener that reports
 * the position, the icon view and the Track to onTrackMenuClick. Callers fill the tracks list and
 * must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ralnelix.gpsnavigation.liveearthmap.R;

import app.track.data.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TracksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Function1<? super Track, Unit> onTrackClick;
  public Function3<? super Integer, ? super View, ? super Track, Unit> onTrackMenuClick;

  public ArrayList<Track> tracks;

  public TracksAdapter(Function1<? super Track, Unit> onTrackClick,
    Function3<? super Integer, ? super View, ? super Track, Unit> onTrackMenuClick) {
    this.onTrackClick = onTrackClick;
    this.onTrackMenuClick = onTrackMenuClick;
    tracks = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
    int position) {
    TrackHolder holder = (TrackHolder) viewHolder;
    Track track = tracks.get(position);

    ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(track.displayName);
    ((TextView) holder.itemView.findViewById(R.id.tvDuration)).setText(track.duration);
    ((TextView) holder.itemView.findViewById(R.id.tvSpeed)).setText(track.speed);
    ((TextView) holder.itemView.findViewById(R.id.tvDistance)).setText(track.distance);
    ((TextView) holder.itemView.findViewById(R.id.tvDate)).setText(track.date);
    ((TextView) holder.itemView.findViewById(R.id.tvTime)).setText(track.time);
    // Both listeners are replaced on every bind, so a recycled holder reports the track it now
    // shows. The position passed on is the one from bind time.
    holder.itemView.findViewById(R.id.ivPopUp).setOnClickListener(new PopUpClickListener(holder, position, track));
    holder.itemView.findViewById(R.id.rl_top).setOnClickListener(new TrackRowClickListener(holder, track));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
    int viewType) {
    View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_my_tracks, parent, false);
    // Each holder keeps the callbacks as they were when it was created, so assigning new functions
    // to the adapter's fields later does not reach existing rows.
    return new TrackHolder(menuItemView, onTrackClick, onTrackMenuClick);
  }

  @Override
  public int getItemCount() {
    return tracks.size();
  }

  /**
   * A non-static inner class, so each holder also keeps a reference to its adapter.
   * PopUpClickListener and TrackRowClickListener read its two callbacks.
   */
  public final class TrackHolder extends RecyclerView.ViewHolder {
    public Function1<? super Track, Unit> onTrackClick;
    public Function3<? super Integer, ? super View, ? super Track, Unit> onTrackMenuClick;

    public TrackHolder(View itemView,
      Function1<? super Track, Unit> onTrackClick,
      Function3<? super Integer, ? super View, ? super Track, Unit> onTrackMenuClick) {
      super(itemView);
      this.onTrackClick = onTrackClick;
      this.onTrackMenuClick = onTrackMenuClick;
    }
  }

}

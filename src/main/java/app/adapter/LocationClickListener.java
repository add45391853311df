/*
 * Forwards a row tap to the adapter's onItemClick callback with the entry at the position captured
 * when the row was bound.
 */
package app.adapter;

import android.view.View;

import app.model.VoiceLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;

public final class LocationClickListener implements View.OnClickListener {
  public final LocationAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    LocationAdapter adapter = this.adapter;
    Function1<? super VoiceLocation, Unit> onItemClick = adapter.onItemClick;
    // The entry is looked up at tap time, not at bind time, so if locations changed since binding,
    // the callback gets whatever now sits at that index.
    VoiceLocation location = adapter.locations.get(this.position);
    Intrinsics.a(location, "locations[position]");
    onItemClick.invoke(location);
  }

    public LocationClickListener(LocationAdapter adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
    }
  }

/*
 * Captures the position as an int when built and passes that fixed value to the holder's
 * onNearbyClick, so later moves of the item do not change the number reported.
 */
package app.ui.holder;

import android.view.View;

/**
 * A dedicated class to handle UI callback
 */
@SuppressWarnings({"SetterCanBeUsed", "FieldCanBeLocal"})
public final class PositionClickListener implements View.OnClickListener {
  public final NearbyHolder owner;
  public final int position;

  @Override
  public final void onClick(View view) {
    owner.onNearbyClick.invoke(position);
  }

  public PositionClickListener(NearbyHolder paramNearbyHolder, int paramInt) {
    owner = paramNearbyHolder;
    position = paramInt;
  }
}

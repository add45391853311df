/*
 * Click handler that posts a new FamousPlaceClickEvent wrapping the stored Place to the EventBus
 * instance on each click. The clicked view itself is ignored.
 */
package app.ui.holder;

import android.view.View;

import app.map.event.FamousPlaceClickEvent;
import app.model.Place;
import kit.core.android.utils.EventBus;

@SuppressWarnings({"SetterCanBeUsed", "FieldCanBeLocal"})
public final class ClickEventListener implements View.OnClickListener {
  public final Place route;

  @Override
  public final void onClick(View view) {
    EventBus.getInstance().post(new FamousPlaceClickEvent(route));
  }

  public ClickEventListener(Place route) {
    this.route = route;
  }
}

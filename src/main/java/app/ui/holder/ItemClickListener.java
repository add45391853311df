/*
 * Binds one MainScreenAction to its holder. The holder's onActionClick is read at click time, not
 * when the listener is built, so if the field is replaced later, the new callback runs.
 */
package app.ui.holder;

import android.view.View;

import app.model.MainScreenAction;

@SuppressWarnings({"SetterCanBeUsed", "FieldCanBeLocal"})
public final class ItemClickListener implements View.OnClickListener {
  public final ActionViewHolder holder;
  public final MainScreenAction item;

  @Override
  public final void onClick(View view) {
    holder.onActionClick.invoke(item);
  }

  public ItemClickListener(ActionViewHolder paramActionViewHolder,
      MainScreenAction paramMainScreenAction) {
    holder = paramActionViewHolder;
    item = paramMainScreenAction;
  }
}

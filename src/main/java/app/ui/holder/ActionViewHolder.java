/*
 * Recycler item holder that stores the callback for a tapped MainScreenAction; ItemClickListener
 * reads onActionClick from it. A null view or a null callback reaches throw null in the
 * constructor.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MainScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.i_2;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

  public Function1<? super MainScreenAction, Unit> onActionClick;

  public ActionViewHolder(View itemView,
      Function1<? super MainScreenAction, Unit> onActionClick) {
    super(itemView);
    if (itemView == null) {
      i_2.a("itemView");
      throw null;
    }
    if (onActionClick == null) {
      i_2.a("onActionClick");
      throw null;
    }
    this.onActionClick = onActionClick;
  }


}

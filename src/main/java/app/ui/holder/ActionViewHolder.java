package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MainScreenAction;

import q.o_2;
import q.t.b.l_2;
import q.t.c.i_2;

/**
 * Keeps the click callback that ItemClickListener calls with the clicked action.
 */
public final class ActionViewHolder extends RecyclerView.d0 {

  public l_2<? super MainScreenAction, o_2> onActionClick;

  public ActionViewHolder(View itemView,
      l_2<? super MainScreenAction, o_2> onActionClick) {
    super(itemView);
    if (itemView == null) {
      i_2.a("itemView");
      throw null;
    }
    // Both arguments are checked; a null callback fails here rather than on the first click.
    if (onActionClick == null) {
      i_2.a("onActionClick");
      throw null;
    }
    this.onActionClick = onActionClick;
  }


}

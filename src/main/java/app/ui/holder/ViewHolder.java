/*
 * Minimal recycler item holder with no state of its own; the constructor calls super and then
 * reaches throw null for a null view.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import q.t.c.i_2;

public final class ViewHolder extends RecyclerView.ViewHolder {

  public ViewHolder(View view) {
    super(view);
    if (view == null) {
      i_2.a("view");
      throw null;
    }
  }

}

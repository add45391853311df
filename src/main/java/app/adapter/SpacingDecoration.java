/*
 * Adds the same spacing on the left, right and bottom of every item, and a top offset of spacing +
 * 5 only for adapter positions 0, 1 and 2. Example: spacing 10 gives 10 on three sides and a top
 * of 15 for those three items, while every other item's top is left unset.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  public SpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect,
    View view,
    RecyclerView parent,
    RecyclerView.State state) {
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.bottom = spacing;
    if (parent.getChildAdapterPosition(view) == 0
      || parent.getChildAdapterPosition(view) == 1
      || parent.getChildAdapterPosition(view) == 2) {
      outRect.top = spacing + 5;
    }

  }
}

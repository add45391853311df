/*
 * List entries bind themselves to a RecyclerView holder at a position and report a view type.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListItem {

    public abstract void bind(RecyclerView.ViewHolder viewHolder, int position);

    public abstract int getViewType();
}

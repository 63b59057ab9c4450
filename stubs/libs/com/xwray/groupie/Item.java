// Stand-in for Groupie's (com.xwray:groupie) Item: one adapter row with its own layout.
package com.xwray.groupie;

import android.view.View;

/**
 * Unlike Groupie's Item, this stub has no item id or span size.
 */
public abstract class Item<VH extends ViewHolder> implements Group {
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }
}

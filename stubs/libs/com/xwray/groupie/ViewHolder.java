// Stand-in for Groupie's (com.xwray:groupie) ViewHolder: the holder GroupAdapter creates for an Item.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}

// Stand-in for thoughtbot expandablerecyclerview's GroupViewHolder: the holder of a group row. A
// click on the row toggles the group and calls expand() or collapse().
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        if (listener.onGroupClick(position)) expand();
        else collapse();
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
    }

    public void collapse() {
    }
}

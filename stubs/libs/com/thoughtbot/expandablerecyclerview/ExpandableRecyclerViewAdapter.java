// Stand-in for thoughtbot expandablerecyclerview's ExpandableRecyclerViewAdapter, on androidx
// RecyclerView: shows each group's row, followed by its children's rows while the group is
// expanded. Subclasses create and bind the group and child holders.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import java.util.List;

public class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Expansion state lives only in this array. The library's adapter can also save and restore it
     * through onSaveInstanceState and onRestoreInstanceState, which this stub lacks.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    /** {group index, child index or -1 for the group row} of a flat adapter position. */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) return new int[]{g, -1};
            pos--;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (pos < children) return new int[]{g, pos};
            pos -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }

    private int flatPositionOfGroup(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) pos += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return pos;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        ExpandableGroup group = groups.get(p[0]);
        if (p[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[p[0]]) groupHolder.expand();
            else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, p[1]);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /** Expands or collapses the group whose row is at flatPos; returns true when now expanded. */
    public boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        int groupPos = flatPositionOfGroup(g);
        int children = groups.get(g).getItemCount();
        expanded[g] = !expanded[g];
        if (expanded[g]) notifyItemRangeInserted(groupPos + 1, children);
        else notifyItemRangeRemoved(groupPos + 1, children);
        return expanded[g];
    }

    /**
     * This method and onCreateChildViewHolder are abstract in the library. Here they throw
     * UnsupportedOperationException, so a subclass that leaves one out fails only when the row is
     * created.
     */
    public GVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " must override onCreateGroupViewHolder");
    }

    public CVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " must override onCreateChildViewHolder");
    }

    /**
     * This method and onBindChildViewHolder are abstract in the library; here they default to
     * doing nothing.
     */
    public void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group) {
    }

    public void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
    }
}

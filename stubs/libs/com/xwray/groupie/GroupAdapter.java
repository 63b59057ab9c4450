// Stand-in for Groupie's (com.xwray:groupie) GroupAdapter: a RecyclerView adapter over a list of
// Groups. Each row inflates its Item's layout, gets the Item's holder and is bound by the Item.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    // RecyclerView asks for the view type right before creating a holder of that type.
    private Item lastItemForViewType;

    public void add(@NonNull Group group) {
        add(groups.size(), group);
    }

    public void add(int index, @NonNull Group group) {
        int start = 0;
        for (int i = 0; i < index && i < groups.size(); i++) start += groups.get(i).getItemCount();
        groups.add(index, group);
        // Only ExpandableGroups learn of this adapter here; Groupie registers the adapter as a
        // data observer of every group it adds, so changes inside any group reach it.
        if (group instanceof ExpandableGroup) ((ExpandableGroup) group).adapters.add(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            if (group instanceof ExpandableGroup) ((ExpandableGroup) group).adapters.remove(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (offset < size) return group.getItem(offset);
            offset -= size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in " + getItemCount() + " items");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<VH> item = lastItemForViewType != null && lastItemForViewType.getLayout() == viewType
                ? lastItemForViewType : null;
        for (int i = 0, n = getItemCount(); i < n && item == null; i++) {
            Item<VH> candidate = getItem(i);
            if (candidate.getLayout() == viewType) item = candidate;
        }
        if (item == null) throw new IllegalStateException("No item with layout " + viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ((Item<VH>) getItem(position)).bind(holder, position);
    }
}

// Stand-in for Groupie's (com.xwray:groupie) ExpandableGroup: a header row whose child groups
// show only while expanded. Toggling tells the adapters that hold it to redraw.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private ExpandableGroup outer;
    final List<GroupAdapter<?>> adapters = new ArrayList<>();

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(Group group) {
        if (group instanceof ExpandableGroup) ((ExpandableGroup) group).outer = this;
        children.add(group);
        if (isExpanded) notifyChanged();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Each toggle redraws all holding adapters, and the enclosing group's, through
     * notifyDataSetChanged; Groupie instead reports only the child rows inserted or removed.
     */
    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        notifyChanged();
    }

    void notifyChanged() {
        for (GroupAdapter<?> adapter : adapters) adapter.notifyDataSetChanged();
        if (outer != null) outer.notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int headerCount = parent.getItemCount();
        if (position < headerCount) return parent.getItem(position);
        position -= headerCount;
        if (isExpanded) {
            for (Group child : children) {
                int size = child.getItemCount();
                if (position < size) return child.getItem(position);
                position -= size;
            }
        }
        throw new IndexOutOfBoundsException("No row " + position + " in group");
    }
}

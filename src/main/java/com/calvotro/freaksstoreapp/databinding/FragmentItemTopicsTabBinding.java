/*
 * Holds the Load more button and the topic RecyclerView of a topics tab as final fields set by the
 * constructor. The 0 passed to ViewDataBinding means no observable fields are watched.
 */
package com.calvotro.freaksstoreapp.databinding;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
public abstract class FragmentItemTopicsTabBinding extends androidx.databinding.ViewDataBinding {
    public FragmentItemTopicsTabBinding(Object _bindingComponent, android.view.View _root
        , android.widget.Button btnLoadMore,androidx.recyclerview.widget.RecyclerView topicRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.btnLoadMore = btnLoadMore;
        this.topicRecyclerView = topicRecyclerView;
    }
    @NonNull
    public final android.widget.Button btnLoadMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topicRecyclerView;
}

/*
 * Gives typed access to the views of the product search layout: the search field, a result list
 * with its progress bar, sort and narrow buttons, and a not-found title and message. Like the
 * other screen bindings here, it keeps a fragment and a view model as bindable variables. Their
 * setters come from the concrete subclass, and their getters return the stored references.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.main.product_search.ProductSearchFragment;
import com.calvotro.freaksstoreapp.ui.main.product_search.ProductSearchViewModel;
import com.calvotro.freaksstoreapp.ui.view.CustomSearchView;

/**
 * Views are final and assigned once; the search field is the app's own CustomSearchView, so code
 * using it depends on that class rather than on a platform widget.
 */
public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageNotFound;
    @NonNull
    public final TextView narrowButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSearchView searchView;
    @NonNull
    public final TextView sortButton;
    @NonNull
    public final TextView titleNotFound;
    /**
     * Null until setFragment runs in the subclass.
     */
    @Bindable
    public ProductSearchFragment mFragment;
    @Bindable
    public ProductSearchViewModel mViewModel;

    public FragmentProductSearchBinding(Object _bindingComponent, View _root,
                                           TextView messageNotFound, TextView narrowButton, ProgressBar progress,
                                           RecyclerView recyclerView, CustomSearchView searchView, TextView sortButton,
                                           TextView titleNotFound) {
        // Two observable local fields can be watched, so the subclass registers listeners under
        // ids 0 and 1 only.
        super(_bindingComponent, _root, 2);
        this.messageNotFound = messageNotFound;
        this.narrowButton = narrowButton;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sortButton = sortButton;
        this.titleNotFound = titleNotFound;
    }

    /**
     * Abstract; getFragment returns whatever the subclass last stored in mFragment.
     */
    public abstract void setFragment(@Nullable ProductSearchFragment fragment);

    @Nullable
    public ProductSearchFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract; getViewModel reads mViewModel back, which is null until this has been called with
     * a value.
     */
    public abstract void setViewModel(@Nullable ProductSearchViewModel viewModel);

    @Nullable
    public ProductSearchViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Abstract binding for a brand-list bottom sheet. It exposes the apply button, two recycler views,
 * a not-found message and a search view, and it holds the owning fragment and a
 * ProductNarrowViewModel as bindable variables. Callers set both through the abstract setters that
 * the implementing class supplies, and the getters return what is stored in the fields.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel;
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand.BrandListBottomSheetFragment;
import com.calvotro.freaksstoreapp.ui.view.CustomSearchView;

public abstract class FragmentBottomSheetBrandListBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final RecyclerView initialRecyclerView;
    @NonNull
    public final TextView messageNotFound;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSearchView searchView;
    @Bindable
    public BrandListBottomSheetFragment mFragment;
    /**
     * Both variable fields start as null, so the getters return null until something assigns them.
     */
    @Bindable
    public ProductNarrowViewModel mViewModel;
    public FragmentBottomSheetBrandListBinding(Object _bindingComponent, View _root
        , Button applyButton, RecyclerView initialRecyclerView, TextView messageNotFound,
        RecyclerView recyclerView, CustomSearchView searchView
    ) {
        // The 1 reserves one slot for an observable field that the implementing class watches, so
        // a change in that field can trigger a rebind.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.initialRecyclerView = initialRecyclerView;
        this.messageNotFound = messageNotFound;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
    public abstract void setFragment(@Nullable BrandListBottomSheetFragment fragment);

    @Nullable
    public BrandListBottomSheetFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable ProductNarrowViewModel viewModel);

    @Nullable
    public ProductNarrowViewModel getViewModel() {
        return mViewModel;
    }
}

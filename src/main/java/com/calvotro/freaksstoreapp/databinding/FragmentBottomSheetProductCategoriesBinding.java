/*
 * Abstract binding for a product-category bottom sheet with apply and clear buttons and a recycler
 * view. It has two bindable variables, the owning fragment and a ProductNarrowViewModel. The
 * implementing class supplies the setters, and the getters return the stored fields, which are
 * null until assigned. The 0 passed to the base class means no observable fields are watched.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel;
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category.ProductCategoriesBottomSheetFragment;

public abstract class FragmentBottomSheetProductCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ProductCategoriesBottomSheetFragment mFragment;
    /**
     * This is the same view model type that the brand-list sheet binds, so both sheets can be
     * given one instance.
     */
    @Bindable
    public ProductNarrowViewModel mViewModel;
    public FragmentBottomSheetProductCategoriesBinding(Object _bindingComponent, View _root
        , Button applyButton, Button clearButton, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable ProductCategoriesBottomSheetFragment fragment);

    @Nullable
    public ProductCategoriesBottomSheetFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable ProductNarrowViewModel viewModel);

    @Nullable
    public ProductNarrowViewModel getViewModel() {
        return mViewModel;
    }
}

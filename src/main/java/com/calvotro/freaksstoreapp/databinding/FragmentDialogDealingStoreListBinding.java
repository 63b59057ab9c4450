/*
 * Abstract binding for a dialog that lists dealing stores in one recycler view. It carries the
 * dialog fragment and a DealingStoreListViewModel as bindable variables. The setters are abstract,
 * and the getters return the stored fields, which are null until assigned.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListDialogFragment;
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListViewModel;

public abstract class FragmentDialogDealingStoreListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public DealingStoreListDialogFragment mFragment;
    @Bindable
    public DealingStoreListViewModel mViewModel;
    public FragmentDialogDealingStoreListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // The 0 means the binding registers no listeners on observable fields, so updates reach
        // the views only through rebinds.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable DealingStoreListDialogFragment fragment);

    @Nullable
    public DealingStoreListDialogFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable DealingStoreListViewModel viewModel);

    @Nullable
    public DealingStoreListViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Declares the views a sort screen's binding exposes (an apply button, a clear button and a
 * recycler view) and the bindable ProductSortActivity that the implementation attaches click
 * handlers from.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity;

public abstract class ActivityProductSortBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ProductSortActivity mActivity;

    /**
     * The 0 passed up means no observable fields are tracked. The views arrive already located.
     */
    public ActivityProductSortBinding(Object _bindingComponent, View _root, Button applyButton, Button clearButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0  );
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }
    /**
     * The implementation stores the activity, flags it dirty and schedules a rebind.
     */
    public abstract void setActivity(@Nullable ProductSortActivity Activity);

    @Nullable
    public ProductSortActivity getActivity() {
        return mActivity;
    }
}

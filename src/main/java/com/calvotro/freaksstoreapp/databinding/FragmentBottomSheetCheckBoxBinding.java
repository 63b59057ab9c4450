/*
 * Abstract binding for a checkbox bottom sheet with apply and clear buttons, a recycler view and a
 * title label. It carries a ProductNarrowCategories category and the owning fragment as bindable
 * variables. The setters are left to the implementing class, and each getter returns the stored
 * field, which is null until assigned.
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

import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories;
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.CheckBoxBottomSheetFragment;

public abstract class FragmentBottomSheetCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleLabel;
    /**
     * Typed with the request model used to narrow products, which is the same type callers pass to
     * setCategory.
     */
    @Bindable
    public ProductNarrowCategories mCategory;
    @Bindable
    public CheckBoxBottomSheetFragment mFragment;
    public FragmentBottomSheetCheckBoxBinding(Object _bindingComponent, View _root
        , Button applyButton, Button clearButton, RecyclerView recyclerView, TextView titleLabel
    ) {
        // Unlike the brand-list and color-size sheets, this passes 0, so the binding watches no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
    }
    public abstract void setCategory(@Nullable ProductNarrowCategories category);

    @Nullable
    public ProductNarrowCategories getCategory() {
        return mCategory;
    }
    public abstract void setFragment(@Nullable CheckBoxBottomSheetFragment fragment);

    @Nullable
    public CheckBoxBottomSheetFragment getFragment() {
        return mFragment;
    }
}

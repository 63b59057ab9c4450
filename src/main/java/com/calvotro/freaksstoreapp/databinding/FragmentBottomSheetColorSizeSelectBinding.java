/*
 * Abstract binding for a bottom sheet that picks a product's color and size. It exposes two
 * recycler views, an error icon and title, a next button, selected-color and size texts, and a
 * size icon. It holds three bindable variables: a Boolean for error visibility, the owning
 * fragment and a ProductDetailViewModel. Each is set through an abstract setter implemented
 * elsewhere and read back by a plain getter.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.product.ColorSizeSelectBottomSheetFragment;
import com.calvotro.freaksstoreapp.ui.product.ProductDetailViewModel;

public abstract class FragmentBottomSheetColorSizeSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView selectedColor;
    @NonNull
    public final TextView sizeDetail;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final RecyclerView sizeRecyclerView;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and code that unboxes
     * it must handle the null case.
     */
    @Bindable
    public Boolean mErrorVisibility;
    @Bindable
    public ColorSizeSelectBottomSheetFragment mFragment;
    @Bindable
    public ProductDetailViewModel mViewModel;
    public FragmentBottomSheetColorSizeSelectBinding(Object _bindingComponent, View _root
        , RecyclerView colorRecyclerView, ImageView errorIcon, TextView errorTitle,
        TextView nextButton, TextView selectedColor, TextView sizeDetail, ImageView sizeIcon,
        RecyclerView sizeRecyclerView
    ) {
        // Reserves one observable-field slot, so the implementing class can rebind when that field
        // changes.
        super(_bindingComponent, _root, 1);
        this.colorRecyclerView = colorRecyclerView;
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.nextButton = nextButton;
        this.selectedColor = selectedColor;
        this.sizeDetail = sizeDetail;
        this.sizeIcon = sizeIcon;
        this.sizeRecyclerView = sizeRecyclerView;
    }
    public abstract void setErrorVisibility(@Nullable Boolean errorVisibility);

    /**
     * Returns null, not false, when nothing has been assigned.
     */
    @Nullable
    public Boolean getErrorVisibility() {
        return mErrorVisibility;
    }
    public abstract void setFragment(@Nullable ColorSizeSelectBottomSheetFragment fragment);

    @Nullable
    public ColorSizeSelectBottomSheetFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Base binding for a sort option row: it holds the check ImageView and the title TextView, and
 * keeps the selection flag and the title as bindable fields with getters. inflate builds it from
 * R.layout.item_product_sort with the default binding component, and ItemProductSortBindingImpl
 * supplies the setters and the view updates.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.calvotro.freaksstoreapp.R;

public abstract class ItemProductSortBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public String mTitle;

    public ItemProductSortBinding(Object _bindingComponent, View _root
        , ImageView check
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.check = check;
        this.text = text;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView text;

    @NonNull
    public static ItemProductSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned view to a parent itself.
        return androidx.databinding.ViewDataBinding.<ItemProductSortBinding>inflateInternal(inflater, R.layout.item_product_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

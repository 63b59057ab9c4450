/*
 * Declares the three views and the ProductData variable of a home product item; a subclass
 * supplies setProduct, while getProduct returns the stored mProduct.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;

public abstract class ItemHomeProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandNameTextView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @Bindable
    public ProductData mProduct;

    /**
     * Unlike the other bindings here, the root comes first and the binding component last, and the
     * subclass passes them in exactly that order.
     */
    public ItemHomeProductBinding(View _root, ImageView image, TextView brandNameTextView, TextView text, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.brandNameTextView = brandNameTextView;
        this.image = image;
        this.text = text;
    }
    public abstract void setProduct(@Nullable ProductData Product);

    @Nullable
    public ProductData getProduct() {
        return mProduct;
    }
}

/*
 * Declares the seven views of a product list item and its bindable ProductData; setProduct is left
 * to a subclass, while getProduct returns mProduct. The views are a brand text, a product name, a
 * price label, a suffix text, a sale label, an image and a RecyclerView.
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

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;

public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandNameTextView;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView saleLabel;
    @NonNull
    public final TextView yenSuffix;
    /**
     * Holds the last product passed to setProduct, and is null until one is set.
     */
    @Bindable
    public ProductData mProduct;

    /**
     * Argument order differs from field order, with the RecyclerView second and the image third,
     * and the subclass relies on this order when casting its slots.
     */
    public ItemProductBinding(Object _bindingComponent, View _root, TextView brandNameTextView, RecyclerView colorRecyclerView, ImageView image, TextView priceLabel, TextView productName, TextView saleLabel, TextView yenSuffix) {
        super(_bindingComponent, _root, 0);
        this.brandNameTextView = brandNameTextView;
        this.colorRecyclerView = colorRecyclerView;
        this.image = image;
        this.priceLabel = priceLabel;
        this.productName = productName;
        this.saleLabel = saleLabel;
        this.yenSuffix = yenSuffix;
    }
    public abstract void setProduct(@Nullable ProductData Product);

    @Nullable
    public ProductData getProduct() {
        return mProduct;
    }
}

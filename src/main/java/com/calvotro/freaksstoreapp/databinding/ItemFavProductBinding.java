/*
 * Declares the binding for a favorite-product card: brand, name, price, sale and yen-suffix text
 * views, a product image, a RecyclerView for colors and a web button, all around one ProductData
 * variable. The static inflate helper builds the item_fav_product layout with the default
 * DataBindingComponent and returns it typed as this class. setProduct is abstract, so the concrete
 * binding that inflate returns decides how the product reaches the views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;

public abstract class ItemFavProductBinding extends ViewDataBinding {
    public ItemFavProductBinding(Object _bindingComponent, View _root
        , android.widget.TextView brandNameTextView
        , androidx.recyclerview.widget.RecyclerView colorRecyclerView
        , android.widget.ImageView image
        , android.widget.TextView priceLabel
        , android.widget.TextView productName
        , android.widget.TextView saleLabel
        , android.widget.Button viewWebButton
        , android.widget.TextView yenSuffix
        ) {
        // The trailing 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.brandNameTextView = brandNameTextView;
        this.colorRecyclerView = colorRecyclerView;
        this.image = image;
        this.priceLabel = priceLabel;
        this.productName = productName;
        this.saleLabel = saleLabel;
        this.viewWebButton = viewWebButton;
        this.yenSuffix = yenSuffix;
    }
    // variables
    @Bindable
    public ProductData mProduct;
    public abstract void setProduct(@Nullable ProductData Product);

    @Nullable
    public ProductData getProduct() {
        return mProduct;
    }
    @NonNull
    public final android.widget.TextView brandNameTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView colorRecyclerView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView saleLabel;
    @NonNull
    public final android.widget.Button viewWebButton;
    @NonNull
    public final android.widget.TextView yenSuffix;

    @NonNull
    public static ItemFavProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout params. The component is whatever DataBindingUtil holds as default,
        // which is null unless one was set.
        return ViewDataBinding.<ItemFavProductBinding>inflateInternal(inflater, R.layout.item_fav_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the view fields of a product row in a store list and holds the list view model that the
 * concrete binding reads. The four views arrive already resolved, and setting the view model is
 * left to the subclass.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListViewModel;

/**
 * 取扱店舗リストの商品アイテムのバインディング
 */
public abstract class ItemStoreListProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final ImageView thumnail;
    @Bindable
    public DealingStoreListViewModel mViewModel;

    public ItemStoreListProductBinding(Object obj, View col, TextView textView,
                                          TextView textView2, TextView textView3, ImageView imageView) {
        // Two observable slots are reserved here; the subclass uses them for the view model's two
        // LiveData fields.
        super(obj, col, 2);
        detailLabel = textView;
        priceLabel = textView2;
        productTitle = textView3;
        thumnail = imageView;
    }

    public abstract void setViewModel(@Nullable DealingStoreListViewModel dealingStoreListViewModel);
}

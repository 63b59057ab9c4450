/*
 * Base binding for a size choice: it keeps a selection flag and a Pair of a size Tag with its
 * Product.StockType as bindable fields. It declares setters for both and leaves the views and the
 * update logic to the subclass that implements them.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calvotro.freaksstoreapp.db.remote.model.response.Product;
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag;

import kotlin.Pair;

public abstract class ItemProductSizeBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public Pair<Tag, Product.StockType> mSizeAndStock;

    public ItemProductSizeBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setSizeAndStock(@Nullable Pair<Tag, Product.StockType> sizeAndStock);
}

/*
 * Base binding for one page of a product image pager: it exposes the ImageView and declares
 * setImageXX, which the implementation uses to store an Image in mImageXX and trigger a rebind.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calvotro.freaksstoreapp.db.remote.model.response.Image;

public abstract class ItemProductPagerBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Image mImageXX;

    public ItemProductPagerBinding(Object _bindingComponent, View _root
        , ImageView image
        ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

    public abstract void setImageXX(@Nullable Image imageXX);

    @NonNull
    public final ImageView image;
}

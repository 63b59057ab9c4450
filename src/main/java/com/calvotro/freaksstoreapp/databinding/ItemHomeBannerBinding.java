/*
 * Declares the binding for a home banner item: one ImageView and one bindable BannerImage variable
 * named data. A subclass implements setData to store the banner and refresh the image; no getter
 * is declared.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    public ItemHomeBannerBinding(Object _bindingComponent, View _root
        , android.widget.ImageView image
        ) {
        // The trailing 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    // variables
    @Bindable
    public BannerImage mData;
    public abstract void setData(@Nullable BannerImage Data);
    @NonNull
    public final android.widget.ImageView image;
}

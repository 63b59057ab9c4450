/*
 * Declares the binding for a text-only home banner: a title and a description TextView around one
 * bindable BannerImage variable. setData is abstract and there is no getter, so a subclass decides
 * how the banner is written into the two views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage;

public abstract class ItemHomeBannerTextBinding extends ViewDataBinding {
    public ItemHomeBannerTextBinding(Object _bindingComponent, View _root
        , android.widget.TextView description
        , android.widget.TextView title
        ) {
        // The trailing 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.description = description;
        this.title = title;
    }
    // variables
    @Bindable
    public BannerImage mData;
    public abstract void setData(@Nullable BannerImage Data);
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
}

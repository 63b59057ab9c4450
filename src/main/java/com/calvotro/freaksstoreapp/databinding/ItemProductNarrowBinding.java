/*
 * Base binding for a narrow product row: it keeps the selection flag and the title as bindable
 * fields and holds the title TextView, which the subclass passes in through the constructor.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemProductNarrowBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public String mTitle;

    public ItemProductNarrowBinding(Object _bindingComponent, View _root
        , TextView text
        ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

    @NonNull
    public final TextView text;
}

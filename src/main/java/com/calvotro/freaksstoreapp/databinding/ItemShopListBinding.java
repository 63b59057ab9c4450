/*
 * Base binding for a shop list row that only exposes its root ConstraintLayout as parentLayout and
 * carries no bindable data.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemShopListBinding extends androidx.databinding.ViewDataBinding {

    public ItemShopListBinding(Object _bindingComponent, View _root
        , ConstraintLayout parentLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.parentLayout = parentLayout;
    }

    @NonNull
    public final ConstraintLayout parentLayout;
}

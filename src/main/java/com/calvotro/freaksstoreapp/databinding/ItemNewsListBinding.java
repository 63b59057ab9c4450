/*
 * Declares a news list item binding that exposes only its root LinearLayout, as parentLayout, and
 * has no bindable variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parentLayout;

    public ItemNewsListBinding(Object _bindingComponent, View _root, LinearLayout parentLayout) {
        super(_bindingComponent, _root, 0);
        this.parentLayout = parentLayout;
    }
}

/*
 * Base binding for a size detail layout: it exposes no views or variables, only the root.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySizeDetailBinding extends ViewDataBinding {
    public ActivitySizeDetailBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0  );
    }
}

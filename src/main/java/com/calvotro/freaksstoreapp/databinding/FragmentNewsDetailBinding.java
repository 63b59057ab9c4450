/*
 * Abstract binding with no typed view fields and no variables; passing 0 reserves no observable
 * slots.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {

    public FragmentNewsDetailBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}

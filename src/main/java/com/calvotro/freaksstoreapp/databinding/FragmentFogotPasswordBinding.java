/*
 * Abstract binding for a forgot-password layout; it exposes no views or variables and watches no
 * observable fields.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFogotPasswordBinding extends ViewDataBinding {
    public FragmentFogotPasswordBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}

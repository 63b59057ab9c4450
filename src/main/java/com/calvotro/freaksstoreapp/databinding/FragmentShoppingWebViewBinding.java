/*
 * Base binding for the shopping web view layout, with no view fields, no variables and zero
 * watched observable fields.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingWebViewBinding extends ViewDataBinding {
  public FragmentShoppingWebViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

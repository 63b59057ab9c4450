/*
 * Abstract binding that holds only the root view and passes zero observed local fields to
 * ViewDataBinding.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMyPageSexBinding extends ViewDataBinding {
  public ViewMyPageSexBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

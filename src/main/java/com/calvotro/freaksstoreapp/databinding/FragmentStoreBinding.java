/*
 * Base binding for the store layout, with no view fields, no variables and no watched fields.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  public FragmentStoreBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

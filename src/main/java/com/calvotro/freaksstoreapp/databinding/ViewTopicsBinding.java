/*
 * Abstract binding that exposes topicsContainer as a field and passes zero observed local fields
 * to ViewDataBinding.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topicsContainer;

  public ViewTopicsBinding(Object _bindingComponent, View _root, ConstraintLayout topicsContainer) {
    super(_bindingComponent, _root, 0);
    this.topicsContainer = topicsContainer;
  }
}

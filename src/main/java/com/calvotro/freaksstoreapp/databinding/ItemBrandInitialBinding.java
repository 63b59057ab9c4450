/*
 * Holds the initial-list text view and the bindable initial string for a brand initial row, with
 * setInitial left to a subclass; there is no getter for the value.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandInitialBinding extends ViewDataBinding {
  @NonNull
  public final TextView initialList;

  @Bindable
  public String mInitial;

  public ItemBrandInitialBinding(Object _bindingComponent, View _root, TextView initialList) {
    super(_bindingComponent, _root, 0);
    this.initialList = initialList;
  }

  public abstract void setInitial(@Nullable String initial);
}

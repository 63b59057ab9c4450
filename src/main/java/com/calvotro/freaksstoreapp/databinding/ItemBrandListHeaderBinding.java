/*
 * Declares the single title text view of a brand list header, which has no bindable values.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemBrandListHeaderBinding(Object _bindingComponent, View _root, TextView title) {
    super(_bindingComponent, _root, 0);
    this.title = title;
  }
}

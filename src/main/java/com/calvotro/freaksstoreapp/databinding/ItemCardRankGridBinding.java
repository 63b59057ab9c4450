/*
 * Base for a card rank grid item that exposes no views and no bindable values, only the root.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardRankGridBinding extends ViewDataBinding {
  public ItemCardRankGridBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

/*
 * Holds the search layout's root RelativeLayout and its SearchView as public fields that callers
 * reach directly.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCustomSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final SearchView searchView;

  public ViewCustomSearchBinding(Object _bindingComponent, View _root,
      RelativeLayout baseLayout, SearchView searchView) {
    // Zero observed fields, so no change listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.baseLayout = baseLayout;
    this.searchView = searchView;
  }
}

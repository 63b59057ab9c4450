package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the card information view. It exposes only its grid, and the 0 passed to super means it
 * observes no fields.
 */
public abstract class ViewSingleCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  public ViewSingleCardInformationBinding(Object _bindingComponent, View _root, GridView gridView) {
    super(_bindingComponent, _root, 0);
    this.gridView = gridView;
  }
}

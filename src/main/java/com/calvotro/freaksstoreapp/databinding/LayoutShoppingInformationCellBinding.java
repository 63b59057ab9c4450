/*
 * Declares the cell binding: its root ConstraintLayout as cell and a bindable title, with
 * setCellTitle left to the implementation to store the title and schedule a rebind.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShoppingInformationCellBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cell;

  @Bindable
  public String mCellTitle;

  public LayoutShoppingInformationCellBinding(Object _bindingComponent, View _root,
      ConstraintLayout cell) {
    // Zero observed fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
    this.cell = cell;
  }

  public abstract void setCellTitle(@Nullable String CellTitle);
}

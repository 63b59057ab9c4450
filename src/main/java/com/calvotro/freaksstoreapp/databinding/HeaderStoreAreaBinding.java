/*
 * Declares the area-title view and the bindable area value for a store-area header. setArea is
 * left to a subclass, and getArea returns whatever value was last stored.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData;

public abstract class HeaderStoreAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTitle;

  /**
   * Kept here so getArea can read it; the setter implementation writes it.
   */
  @Bindable
  public ShopAreaData mArea;

  public HeaderStoreAreaBinding(Object _bindingComponent, View _root, TextView areaTitle) {
    super(_bindingComponent, _root, 0);
    this.areaTitle = areaTitle;
  }

  public abstract void setArea(@Nullable ShopAreaData area);

  @Nullable
  public ShopAreaData getArea() {
    return mArea;
  }
}

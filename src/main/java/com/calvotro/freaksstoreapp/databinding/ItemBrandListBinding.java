/*
 * Declares the check image and name text of a brand list row, plus three bindable values: a Brand,
 * a selected flag and the string mKeyWard. Each setter is left to a subclass, and each getter
 * returns the field as last stored, which is null until set.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.Brand;

public abstract class ItemBrandListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  @Bindable
  public Brand mBrand;

  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public String mKeyWard;

  public ItemBrandListBinding(Object _bindingComponent, View _root, ImageView check,
      TextView name) {
    super(_bindingComponent, _root, 0);
    this.check = check;
    this.name = name;
  }

  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setKeyWard(@Nullable String keyWard);

  @Nullable
  public String getKeyWard() {
    return mKeyWard;
  }
}

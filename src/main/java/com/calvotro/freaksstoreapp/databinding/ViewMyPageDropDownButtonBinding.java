/*
 * Declares the drop-down button binding: the button, header title and error icon views, plus five
 * bindable values for hint, error text, title, contents and error state. Only title, contents and
 * error state get abstract setters here.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMyPageDropDownButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconError;

  @Bindable
  public String mEditHint;

  @Bindable
  public String mEditError;

  @Bindable
  public String mEditTitle;

  @Bindable
  public String mEditContents;

  /**
   * Boxed and nullable; the implementation treats null as false.
   */
  @Bindable
  public Boolean mIsError;

  public ViewMyPageDropDownButtonBinding(Object _bindingComponent, View _root,
      Button button, TextView headerTitle, ImageView iconError) {
    // No observed fields are set up.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.headerTitle = headerTitle;
    this.iconError = iconError;
  }

  public abstract void setEditTitle(@Nullable String EditTitle);

  public abstract void setEditContents(@Nullable String EditContents);

  public abstract void setIsError(@Nullable Boolean IsError);
}

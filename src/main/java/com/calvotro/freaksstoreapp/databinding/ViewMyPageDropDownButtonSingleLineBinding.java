/*
 * Declares the single-line drop-down button binding, with the same views and five bindable values
 * as the multi-line type. Its abstract setters cover hint, error text, title and error state but
 * not contents, whereas the multi-line type has setters for title, contents and error state.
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

public abstract class ViewMyPageDropDownButtonSingleLineBinding extends ViewDataBinding {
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
   * Boxed, so it may be null.
   */
  @Bindable
  public Boolean mIsError;

  public ViewMyPageDropDownButtonSingleLineBinding(Object _bindingComponent, View _root,
      Button button, TextView headerTitle, ImageView iconError) {
    // No observed fields are set up.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.headerTitle = headerTitle;
    this.iconError = iconError;
  }

  public abstract void setEditHint(@Nullable String EditHint);

  public abstract void setEditError(@Nullable String EditError);

  public abstract void setEditTitle(@Nullable String EditTitle);

  public abstract void setIsError(@Nullable Boolean IsError);
}

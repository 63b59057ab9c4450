/*
 * Abstract binding for the settings layout that exposes only its back button; the zero given to
 * the base class reserves no observable slots.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyPageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  public ActivityMyPageSettingBinding(Object _bindingComponent, View _root,
      ImageView backButton) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
  }
}

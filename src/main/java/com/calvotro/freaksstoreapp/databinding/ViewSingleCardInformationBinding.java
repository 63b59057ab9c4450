/*
 * Abstract binding that exposes the layout's GridView to callers and observes zero local fields.
 * inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public abstract class ViewSingleCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  public ViewSingleCardInformationBinding(Object _bindingComponent, View _root, GridView gridView) {
    super(_bindingComponent, _root, 0);
    this.gridView = gridView;
  }

  @NonNull
  public static ViewSingleCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewSingleCardInformationBinding>inflateInternal(inflater, R.layout.view_single_card_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

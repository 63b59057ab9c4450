/*
 * Declares the abstract binding for the change-address form. It holds four single-line text-field
 * sub-bindings, a search button, a drop-down sub-binding and a bindable MypageChangeInfoViewModel,
 * leaving setViewModel to a subclass.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel;

public abstract class FragmentMypageChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ViewMyPageEdittextSingleLineBinding address1;

  @NonNull
  public final ViewMyPageEdittextSingleLineBinding address2;

  @NonNull
  public final ViewMyPageEdittextSingleLineBinding address3;

  @NonNull
  public final ViewMyPageEdittextSingleLineBinding postalCode;

  @NonNull
  public final Button searchAddres;

  @NonNull
  public final ViewMyPageDropDownButtonSingleLineBinding shopButton;

  /**
   * Written by the subclass through setViewModel and returned by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  public MypageChangeInfoViewModel mViewModel;

  public FragmentMypageChangeAddressBinding(Object _bindingComponent, View _root,
      ViewMyPageEdittextSingleLineBinding address1, ViewMyPageEdittextSingleLineBinding address2,
      ViewMyPageEdittextSingleLineBinding address3, ViewMyPageEdittextSingleLineBinding postalCode,
      Button searchAddres, ViewMyPageDropDownButtonSingleLineBinding shopButton) {
    // 9 is the number of observable slots a subclass may register for change tracking.
    super(_bindingComponent, _root, 9);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.postalCode = postalCode;
    this.searchAddres = searchAddres;
    this.shopButton = shopButton;
  }

  public abstract void setViewModel(@Nullable MypageChangeInfoViewModel viewModel);

  @Nullable
  public MypageChangeInfoViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Declares the abstract binding for the change-password layout. It holds the three included
 * password edit-field bindings, an OK button, a description text and a progress bar as final
 * fields set once in the constructor. It also keeps the bindable MyPageChangePasswordViewModel,
 * whose setter a subclass must supply.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageChangePasswordViewModel;

public abstract class FragmentMypageChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ViewMyPageEdittextBinding currentPassword;

  @NonNull
  public final ViewMyPageEdittextBinding newPassword;

  @NonNull
  public final ViewMyPageEdittextBinding newPasswordConfirm;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  public MyPageChangePasswordViewModel mViewModel;

  public FragmentMypageChangePasswordBinding(Object _bindingComponent, View _root,
      ViewMyPageEdittextBinding currentPassword,
      ViewMyPageEdittextBinding newPassword, ViewMyPageEdittextBinding newPasswordConfirm,
      Button okButton, TextView passwordDescription, ProgressBar progress) {
    // Seven is passed to ViewDataBinding as the number of observable local fields that the
    // subclass can register.
    super(_bindingComponent, _root, 7);
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.okButton = okButton;
    this.passwordDescription = passwordDescription;
    this.progress = progress;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable MyPageChangePasswordViewModel viewModel);

  /**
   * Returns null until a view model has been stored through setViewModel.
   */
  @Nullable
  public MyPageChangePasswordViewModel getViewModel() {
    return mViewModel;
  }
}

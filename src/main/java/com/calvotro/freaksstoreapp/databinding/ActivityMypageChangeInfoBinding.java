/*
 * Abstract binding for the change-info screen that holds the back button, next button, pager,
 * progress bar and tab layout. It also holds one bindable view model, which subclasses apply to
 * those views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMypageChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public MypageChangeInfoViewModel mViewModel;

  public ActivityMypageChangeInfoBinding(Object _bindingComponent, View _root,
      ImageView backButton, Button nextButton, ViewPager2 pager,
      ProgressBar progress, TabLayout tabLayout) {
    // One observable slot is reserved, and the subclass uses it to watch the view model's loading
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model, set its dirty bit and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MypageChangeInfoViewModel viewModel);

  @Nullable
  public MypageChangeInfoViewModel getViewModel() {
    return mViewModel;
  }
}

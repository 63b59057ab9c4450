/*
 * Abstract binding for the main screen layout: it keeps fourteen view references, from the app
 * bar, toolbar and bottom navigation to the header texts, rank and point texts and notification
 * badge, plus one bindable main view model. Subclasses apply the model to these views and mark the
 * binding for a rebind when the model changes.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circleview.CircleView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is marked non-null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View headerRankMask;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconCart;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final CircleView notificationBadge;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ConstraintLayout rankZone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  public MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ImageView back, BottomNavigationView bottomNavigation,
      View headerRankMask, TextView headerText, ImageView iconCart, ImageView iconLogo, ImageView iconMenu,
      ImageView iconNotification, CircleView notificationBadge, TextView point, TextView rank,
      ConstraintLayout rankZone, Toolbar toolbar) {
    // Eight observable slots are reserved so the subclass can watch fields of the view model and
    // rebind when they change.
    super(_bindingComponent, _root, 8);
    this.appBar = appBar;
    this.back = back;
    this.bottomNavigation = bottomNavigation;
    this.headerRankMask = headerRankMask;
    this.headerText = headerText;
    this.iconCart = iconCart;
    this.iconLogo = iconLogo;
    this.iconMenu = iconMenu;
    this.iconNotification = iconNotification;
    this.notificationBadge = notificationBadge;
    this.point = point;
    this.rank = rank;
    this.rankZone = rankZone;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is an accepted value.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}

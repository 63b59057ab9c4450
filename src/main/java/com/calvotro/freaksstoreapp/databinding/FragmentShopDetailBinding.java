/*
 * Binds the shop detail layout: a title, address, postal code, phone number and opening hours as
 * text views, three icon views, and a scroll view. It carries a view model and a dialog fragment
 * as bindable variables with abstract setters and plain getters. Unlike most bindings in this
 * package, it offers a static inflate that builds the layout and returns its binding in one call.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.shop.ShopDetailDialogFragment;
import com.calvotro.freaksstoreapp.ui.main.shop.ShopDetailViewModel;

/**
 * The fragment variable is typed as ShopDetailDialogFragment, so layout expressions reach that
 * dialog class rather than a plain fragment.
 */
public abstract class FragmentShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView adress;

  @NonNull
  public final ImageView iconInsta;

  @NonNull
  public final ImageView iconPin;

  @NonNull
  public final ImageView iconTell;

  @NonNull
  public final TextView openingHoursWeekDay;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView postalCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView storeTitle;

  @Bindable
  public ShopDetailViewModel mViewModel;

  @Bindable
  public ShopDetailDialogFragment mFragment;

  public FragmentShopDetailBinding(Object _bindingComponent, View _root,
      TextView adress, ImageView iconInsta, ImageView iconPin, ImageView iconTell,
      TextView openingHoursWeekDay, TextView phoneNumber, TextView postalCode,
      ScrollView scrollView, TextView storeTitle) {
    // One observable local field can be watched, under id 0.
    super(_bindingComponent, _root, 1);
    this.adress = adress;
    this.iconInsta = iconInsta;
    this.iconPin = iconPin;
    this.iconTell = iconTell;
    this.openingHoursWeekDay = openingHoursWeekDay;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.scrollView = scrollView;
    this.storeTitle = storeTitle;
  }

  /**
   * Abstract; getViewModel returns what the subclass stored, null before the first call.
   */
  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the value is read back through getFragment.
   */
  public abstract void setFragment(@Nullable ShopDetailDialogFragment fragment);

  @Nullable
  public ShopDetailDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates the shop detail layout with the default binding component from DataBindingUtil; when
   * root is null the view is not attached whatever attachToRoot says, as with LayoutInflater.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast to this type holds only if fragment_shop_detail is a data binding layout, since
    // inflateInternal returns the binding registered for that layout.
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

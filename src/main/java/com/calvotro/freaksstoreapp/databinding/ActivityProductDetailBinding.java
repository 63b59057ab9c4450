/*
 * Abstract binding for the product detail screen that holds the close icon, purchase and store
 * buttons, title and toolbar. It also holds two bindable variables, the screen's activity and the
 * product data, which subclasses apply to the views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final Button storeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ProductDetailActivity mActivity;

  @Bindable
  public ProductData mProduct;

  public ActivityProductDetailBinding(Object _bindingComponent, View _root,
      ImageView closeIcon, Button purchaseButton, Button storeButton, TextView title,
      Toolbar toolbar) {
    // With zero observable slots the binding watches no fields, so the views change only when a
    // setter is called again.
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.purchaseButton = purchaseButton;
    this.storeButton = storeButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity and schedule a rebind, and null is accepted.
   */
  public abstract void setActivity(@Nullable ProductDetailActivity activity);

  @Nullable
  public ProductDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setProduct(@Nullable ProductData product);

  /**
   * Returns whatever setProduct last stored; this getter and getActivity both give null before
   * their setter is called.
   */
  @Nullable
  public ProductData getProduct() {
    return mProduct;
  }
}

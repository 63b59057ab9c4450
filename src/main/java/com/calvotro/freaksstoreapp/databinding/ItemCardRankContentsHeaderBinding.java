/*
 * Declares the views of a card rank contents header: the rank title and image, a divider, the
 * total amount texts, the shop and online discount rate texts, and four ConstraintLayout groups.
 * None of them is bindable, so the class only holds references. inflate builds the layout with the
 * default binding component and returns its binding.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public abstract class ItemCardRankContentsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineDiscountRate;

  @NonNull
  public final View rankDivider;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView shopDiscountRate;

  @NonNull
  public final ConstraintLayout tableContentsLayout;

  @NonNull
  public final ConstraintLayout tableHeaderLayout;

  @NonNull
  public final ConstraintLayout tablePointLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountFooter;

  @NonNull
  public final ConstraintLayout totalAmountLayout;

  public ItemCardRankContentsHeaderBinding(Object _bindingComponent, View _root,
      TextView onlineDiscountRate, View rankDivider, ImageView rankImage,
      TextView rankTitle, TextView shopDiscountRate, ConstraintLayout tableContentsLayout,
      ConstraintLayout tableHeaderLayout, ConstraintLayout tablePointLayout, TextView totalAmount,
      TextView totalAmountFooter, ConstraintLayout totalAmountLayout) {
    // The 0 is the count of observed fields, since nothing here is bindable.
    super(_bindingComponent, _root, 0);
    this.onlineDiscountRate = onlineDiscountRate;
    this.rankDivider = rankDivider;
    this.rankImage = rankImage;
    this.rankTitle = rankTitle;
    this.shopDiscountRate = shopDiscountRate;
    this.tableContentsLayout = tableContentsLayout;
    this.tableHeaderLayout = tableHeaderLayout;
    this.tablePointLayout = tablePointLayout;
    this.totalAmount = totalAmount;
    this.totalAmountFooter = totalAmountFooter;
    this.totalAmountLayout = totalAmountLayout;
  }

  /**
   * Inflates item_card_rank_contents_header. As with LayoutInflater, when attachToRoot is false
   * the view is not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static ItemCardRankContentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCardRankContentsHeaderBinding>inflateInternal(inflater, R.layout.item_card_rank_contents_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

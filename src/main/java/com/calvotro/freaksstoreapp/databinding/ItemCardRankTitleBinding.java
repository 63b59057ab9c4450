/*
 * Declares the divider, icon, sub area and title views of a card rank title row, none of them
 * bindable, and offers an inflate helper.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public abstract class ItemCardRankTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout subArea;

  @NonNull
  public final TextView title;

  public ItemCardRankTitleBinding(Object _bindingComponent, View _root,
      View divider, ImageView icon, LinearLayout subArea, TextView title) {
    // The 0 is the count of observed fields, as nothing here is bindable.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.icon = icon;
    this.subArea = subArea;
    this.title = title;
  }

  @NonNull
  public static ItemCardRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_card_rank_title with the default binding component, attaching it to root only
    // when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemCardRankTitleBinding>inflateInternal(inflater, R.layout.item_card_rank_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

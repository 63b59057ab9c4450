/*
 * Exposes the shop list layout's list and the swipe-to-refresh container, with no bindable
 * variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentShopListBinding(Object _bindingComponent, View _root,
      RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    // Zero observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}

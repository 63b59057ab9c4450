/*
 * Abstract binding for a favorites list screen. It exposes a close icon, notice and quantity
 * texts, a web button, a recycler view, and a not-found title and message, with the fragment and a
 * FavoriteListViewModel as bindable variables. The implementing class provides the setters and
 * watches one observable field, while the getters here return the stored variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListFragment;
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListViewModel;

public abstract class FragmentFavoriteListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView favoriteNotice;
    @NonNull
    public final TextView favoriteQuantity;
    @NonNull
    public final Button favoriteWebButton;
    @NonNull
    public final TextView messageNotFound;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleNotFound;
    @Bindable
    public FavoriteListFragment mFragment;
    @Bindable
    public FavoriteListViewModel mViewModel;
    /**
     * The views arrive already found and cast by the implementing class, which must pass them in
     * the order of these parameters.
     */
    public FragmentFavoriteListBinding(Object _bindingComponent, View _root
        , ImageView closeIcon, TextView favoriteNotice, TextView favoriteQuantity, Button favoriteWebButton,
        TextView messageNotFound, RecyclerView recyclerView, TextView titleNotFound
    ) {
        // The 1 reserves a single observable-field slot for the implementing class, so a change in
        // that field can mark the binding dirty and trigger a rebind.
        super(_bindingComponent, _root, 1);
        this.closeIcon = closeIcon;
        this.favoriteNotice = favoriteNotice;
        this.favoriteQuantity = favoriteQuantity;
        this.favoriteWebButton = favoriteWebButton;
        this.messageNotFound = messageNotFound;
        this.recyclerView = recyclerView;
        this.titleNotFound = titleNotFound;
    }
    public abstract void setFragment(@Nullable FavoriteListFragment fragment);

    @Nullable
    public FavoriteListFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable FavoriteListViewModel viewModel);

    @Nullable
    public FavoriteListViewModel getViewModel() {
        return mViewModel;
    }
}

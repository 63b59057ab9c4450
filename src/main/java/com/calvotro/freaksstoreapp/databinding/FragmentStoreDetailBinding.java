/*
 * Binds the store detail layout: title, address, postal code, phone number and opening hours as
 * text views, three icon views, and a scroll view. A view model and a fragment are bindable
 * variables with abstract setters and plain getters. The view fields match those of the shop
 * detail binding, but the variables are the fragment and view model from the product store
 * package.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.product.store.StoreDetailFragment;
import com.calvotro.freaksstoreapp.ui.product.store.StoreDetailViewModel;

/**
 * View fields are final and assigned once from the constructor, in alphabetical order of their
 * names.
 */
public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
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
    public StoreDetailViewModel mViewModel;
    @Bindable
    public StoreDetailFragment mFragment;

    public FragmentStoreDetailBinding(Object _bindingComponent, View _root,
                                         TextView adress, ImageView iconInsta, ImageView iconPin, ImageView iconTell,
                                         TextView openingHoursWeekDay, TextView phoneNumber, TextView postalCode,
                                         ScrollView scrollView, TextView storeTitle) {
        // Allows one watched observable field, under id 0.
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
     * Abstract; getViewModel reads back whatever the subclass keeps in mViewModel, null before the
     * first call.
     */
    public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

    @Nullable
    public StoreDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; getFragment returns the stored fragment, or null until this runs.
     */
    public abstract void setFragment(@Nullable StoreDetailFragment fragment);

    @Nullable
    public StoreDetailFragment getFragment() {
        return mFragment;
    }
}

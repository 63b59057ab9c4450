/*
 * Holds the tab strip and ViewPager2 of a card-information layout as non-null view references for
 * callers to connect; it declares no bindable variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutCardInformationBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager;

    public LayoutCardInformationBinding(Object _bindingComponent, View _root,
        TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}

/*
 * Exposes the tab strip and the ViewPager2 of the topics tab layout, with no bindable variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTopicsTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    public FragmentTopicsTabBinding(Object _bindingComponent, View _root,
                                       TabLayout tabLayout, ViewPager2 viewpager) {
        // No observable fields are watched, so the binding itself never updates these two views.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}

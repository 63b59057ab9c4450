/*
 * Defines the abstract home-screen binding. It keeps final references to two banner pagers, three
 * RecyclerViews, a tab layout and two text views, plus the HomeFragment and HomeViewModel it is
 * bound to. The views arrive already resolved through the constructor. The fragment and view model
 * live in the @Bindable fields, which the getters read back, and the abstract setters are left to
 * subclasses.
 */
package com.calvotro.freaksstoreapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    public FragmentHomeBinding(Object _bindingComponent, android.view.View _root
        , com.calvotro.freaksstoreapp.ui.main.home.banner.SlowSwipeViewPager banner,com.calvotro.freaksstoreapp.ui.main.home.banner.SwipeDisableViewPager bannerText,androidx.recyclerview.widget.RecyclerView hotProductRecyclerView,androidx.recyclerview.widget.RecyclerView newProductRecyclerView,android.widget.TextView notificationText,com.google.android.material.tabs.TabLayout tabLayout,androidx.recyclerview.widget.RecyclerView topicRecyclerView,android.widget.TextView viewAllTopic) {
        // The 1 tells ViewDataBinding how many observable slots to reserve for values this binding
        // watches.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.bannerText = bannerText;
        this.hotProductRecyclerView = hotProductRecyclerView;
        this.newProductRecyclerView = newProductRecyclerView;
        this.notificationText = notificationText;
        this.tabLayout = tabLayout;
        this.topicRecyclerView = topicRecyclerView;
        this.viewAllTopic = viewAllTopic;
    }
    public abstract void setFragment(@Nullable com.calvotro.freaksstoreapp.ui.main.home.HomeFragment fragment);

    @Nullable
    public com.calvotro.freaksstoreapp.ui.main.home.HomeFragment getFragment() {
        // Returns whatever was last stored in mFragment, which is null until a fragment has been
        // set.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel viewModel);

    @Nullable
    public com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel getViewModel() {
        // This is null until a view model has been stored in mViewModel.
        return mViewModel;
    }

    @NonNull
    public final com.calvotro.freaksstoreapp.ui.main.home.banner.SlowSwipeViewPager banner;
    @NonNull
    public final com.calvotro.freaksstoreapp.ui.main.home.banner.SwipeDisableViewPager bannerText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotProductRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newProductRecyclerView;
    @NonNull
    public final android.widget.TextView notificationText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topicRecyclerView;
    @NonNull
    public final android.widget.TextView viewAllTopic;
    @Bindable
    public com.calvotro.freaksstoreapp.ui.main.home.HomeFragment mFragment;
    @Bindable
    public com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel mViewModel;
}

/*
 * Abstract binding that exposes six ConstraintLayout containers and a plain View. It also holds an
 * OtherFragment variable that the layout's expressions can reference. Passing 0 to the base class
 * reserves no observable slots, so no LiveData is tracked. A subclass implements setFragment.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.ui.main.other.OtherFragment;

public abstract class FragmentOtherBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout iconBlog;

    @NonNull
    public final ConstraintLayout iconClose;

    @NonNull
    public final ConstraintLayout iconFavorite;

    @NonNull
    public final ConstraintLayout iconStore;

    @NonNull
    public final ConstraintLayout iconStyling;

    @NonNull
    public final ConstraintLayout iconTopic;

    @NonNull
    public final View layerView;

    /**
     * Null until setFragment stores a fragment; getFragment returns this field directly.
     */
    @Bindable
    public OtherFragment mFragment;

    public FragmentOtherBinding(Object _bindingComponent, View _root
        , ConstraintLayout iconBlog, ConstraintLayout iconClose, ConstraintLayout iconFavorite,
        ConstraintLayout iconStore, ConstraintLayout iconStyling, ConstraintLayout iconTopic,
        View layerView) {
        super(_bindingComponent, _root, 0);
        this.iconBlog = iconBlog;
        this.iconClose = iconClose;
        this.iconFavorite = iconFavorite;
        this.iconStore = iconStore;
        this.iconStyling = iconStyling;
        this.iconTopic = iconTopic;
        this.layerView = layerView;
    }

    /**
     * getFragment reads mFragment, so an implementation must assign that field for the getter to
     * see the new fragment.
     */
    public abstract void setFragment(@Nullable OtherFragment fragment);

    @Nullable
    public OtherFragment getFragment() {
        return mFragment;
    }

}

/*
 * Declares the views and bindable values of a product state layout: a title label, three state
 * TextViews each paired with a value View, and two inputs, a ProductData.TagCategory and a TagX.
 * The implementing class supplies setCategory and setTag and decides how these inputs drive the
 * views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData;
import com.calvotro.freaksstoreapp.db.remote.model.response.TagX;

public abstract class LayoutProductStateBinding extends ViewDataBinding {
    /**
     * The state labels line up by number with valueView1 to valueView3, and the implementing class
     * sets each label's color together with the visibility of its paired view.
     */
    @NonNull
    public final TextView state1;
    @NonNull
    public final TextView state2;
    @NonNull
    public final TextView state3;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View valueView1;
    @NonNull
    public final View valueView2;
    @NonNull
    public final View valueView3;

    @Bindable
    public ProductData.TagCategory mCategory;
    @Bindable
    public TagX mTag;

    public LayoutProductStateBinding(Object _bindingComponent, View _root, TextView state1, TextView state2, TextView state3, TextView titleLabel, View valueView1, View valueView2, View valueView3) {
        super(_bindingComponent, _root, 0);
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.titleLabel = titleLabel;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
    }
    public abstract void setCategory(@Nullable ProductData.TagCategory category);
    public abstract void setTag(@Nullable TagX tag);
}

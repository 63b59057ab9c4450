/*
 * Declares the binding contract for a child-category row: a check image, a text label, a nullable
 * selection flag and a title. A subclass implements the two setters, which mark their value dirty
 * and schedule a rebind. The getters return the last stored values without copying them, null
 * included.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChildCategoryBinding extends ViewDataBinding {
    public ItemChildCategoryBinding(Object _bindingComponent, View _root
        , android.widget.ImageView check
        , android.widget.TextView text
        ) {
        // The trailing 0 means no local observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.check = check;
        this.text = text;
    }
    // variables
    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public String mTitle;
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.TextView text;
}

/*
 * Declares a parent category item binding with one text view and a bindable title string; setTitle
 * is left to a subclass and getTitle returns mTitle.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Bindable
    public String mTitle;

    /**
     * Only the text view is wired to a field, and the layout's other views get none.
     */
    public ItemParentCategoryBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}

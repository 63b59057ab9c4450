/*
 * Declares the view fields and bindable values of a product description layout: a category label,
 * a content label, and content and category strings whose setters the implementing class supplies.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProductDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryLabel;
    @NonNull
    public final TextView contentLabel;

    @Bindable
    public String mContent;
    @Bindable
    public String mCategory;

    public LayoutProductDescriptionBinding(Object _bindingComponent, View _root, TextView categoryLabel, TextView contentLabel) {
        super(_bindingComponent, _root, 0);
        this.categoryLabel = categoryLabel;
        this.contentLabel = contentLabel;
    }
    public abstract void setContent(@Nullable String content);
    public abstract void setCategory(@Nullable String category);
}

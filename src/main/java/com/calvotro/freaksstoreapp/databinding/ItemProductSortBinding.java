package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Sort option row: text shows the title, and check marks the selected option.
 */
public abstract class ItemProductSortBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public String mTitle;

    public ItemProductSortBinding(Object _bindingComponent, View _root
        , ImageView check
        , TextView text
        ) {
        // Zero observed fields, so only the two bindable variables drive updates.
        super(_bindingComponent, _root, 0);
        this.check = check;
        this.text = text;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView text;
}

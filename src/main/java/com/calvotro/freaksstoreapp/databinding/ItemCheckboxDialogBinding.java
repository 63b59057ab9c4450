/*
 * Declares the binding contract for a checkbox-dialog row: a check image, a text label and two
 * bindable variables, a nullable selection flag and a title. A subclass implements both setters so
 * that setting a variable marks it dirty and schedules a rebind. The getters only return the
 * stored fields, null included.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckboxDialogBinding extends ViewDataBinding {
    public ItemCheckboxDialogBinding(Object _bindingComponent, View _root
        , android.widget.ImageView check
        , android.widget.TextView text
        ) {
        // The trailing 0 tells ViewDataBinding that no local observable fields are tracked.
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

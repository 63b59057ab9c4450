/*
 * Holds the image, the selected-value text and the title text of a header layout, plus four
 * bindable values: a title, the selected text and two Boolean flags. Setters are abstract and left
 * to the subclass. Each getter returns the stored field, which stays null until its setter runs.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderProductNarrowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView selectedValue;
    @NonNull
    public final TextView titleText;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSelectedText;
    /**
     * Both Boolean variables are boxed, so they can be null as well as true or false, and code
     * that unboxes them must handle null.
     */
    @Bindable
    public Boolean mIsExpanded;
    @Bindable
    public Boolean mIsSelectedValue;

    /**
     * Takes the root view first and the binding component last, unlike the other bindings in this
     * package, so arguments cannot be passed in their usual order.
     */
    public HeaderProductNarrowBinding(View _root, ImageView image, TextView selectedValue,
                                         TextView titleText, Object _bindingComponent) {
        // No observable fields are watched; the values change only when a setter is called.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.selectedValue = selectedValue;
        this.titleText = titleText;
    }

    /**
     * Abstract; getTitle returns the last stored value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSelectedText(@Nullable String selectedText);

    @Nullable
    public String getSelectedText() {
        return mSelectedText;
    }

    /**
     * Abstract; getIsExpanded returns the last stored value, which may be null.
     */
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public abstract void setIsSelectedValue(@Nullable Boolean isSelectedValue);

    @Nullable
    public Boolean getIsSelectedValue() {
        return mIsSelectedValue;
    }
}

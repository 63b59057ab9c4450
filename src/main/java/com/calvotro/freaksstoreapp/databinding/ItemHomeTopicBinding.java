/*
 * Declares the five views of a home topic item and its three bindable inputs: a
 * StaffStartTopicItem, an even-number flag and a number string. The setters are abstract, and each
 * getter just returns its backing field.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem;

public abstract class ItemHomeTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView numberEven;
    @NonNull
    public final TextView numberOdd;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView title;
    @Bindable
    public StaffStartTopicItem mItem;
    @Bindable
    public Boolean mIsEvenNumber;
    @Bindable
    public String mNumber;

    /**
     * Passes 0 to the superclass as the number of observed local fields, so changes inside these
     * inputs are not watched through this binding.
     */
    public ItemHomeTopicBinding(Object _bindingComponent, View _root, ImageView imageView, TextView numberEven, TextView numberOdd, TextView textDate, TextView title) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.numberEven = numberEven;
        this.numberOdd = numberOdd;
        this.textDate = textDate;
        this.title = title;
    }
    public abstract void setItem(@Nullable StaffStartTopicItem Item);

    @Nullable
    public StaffStartTopicItem getItem() {
        return mItem;
    }

    public abstract void setIsEvenNumber(@Nullable Boolean IsEvenNumber);

    @Nullable
    public Boolean getIsEvenNumber() {
        return mIsEvenNumber;
    }

    public abstract void setNumber(@Nullable String Number);

    @Nullable
    public String getNumber() {
        return mNumber;
    }
}

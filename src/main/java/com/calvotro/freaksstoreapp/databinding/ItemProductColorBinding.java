/*
 * Declares a product color item binding with a CircleView and a title text view, plus two bindable
 * inputs: a Powertype and a selected flag. The setters are abstract, and each getter returns its
 * backing field.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype;
import com.mikhaellopez.circleview.CircleView;

public abstract class ItemProductColorBinding extends ViewDataBinding {
    @NonNull
    public final CircleView colorCircle;

    @NonNull
    public final TextView colorTitle;

    @Bindable
    public Powertype mPowerType;

    /**
     * Boxed Boolean, so null is a possible value alongside true and false.
     */
    @Bindable
    public Boolean mIsSelected;

    /**
     * Passes 0 to the superclass as the count of observed local fields.
     */
    public ItemProductColorBinding(Object _bindingComponent, View _root,
                                      CircleView colorCircle, TextView colorTitle) {
        super(_bindingComponent, _root, 0);
        this.colorCircle = colorCircle;
        this.colorTitle = colorTitle;
    }

    public abstract void setPowerType(@Nullable Powertype PowerType);

    @Nullable
    public Powertype getPowerType() {
        return mPowerType;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
}

/*
 * Declares the binding for a color-circle item: one CircleView called insideCircle and one
 * bindable Powertype variable. The subclass setter stores the value and triggers a rebind;
 * getPowertype returns whatever was last set, null included.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype;

public abstract class ItemColorCircleBinding extends ViewDataBinding {
    public ItemColorCircleBinding(Object _bindingComponent, View _root
        , com.mikhaellopez.circleview.CircleView insideCircle
        ) {
        // The trailing 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.insideCircle = insideCircle;
    }
    // variables
    @Bindable
    public Powertype mPowertype;
    public abstract void setPowertype(@Nullable Powertype Powertype);

    @Nullable
    public Powertype getPowertype() {
        return mPowertype;
    }
    @NonNull
    public final com.mikhaellopez.circleview.CircleView insideCircle;
}

/*
 * Exposes the root card layout of the guest account screen as a binding field, with no variables
 * and no observed data slots.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountGuestBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardBackground;

    public LayoutAccountGuestBinding(Object obj, View col, ConstraintLayout cardBackground) {
        super(obj, col, 0);
        this.cardBackground = cardBackground;
    }

}

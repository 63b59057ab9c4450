/*
 * Binds the footer layout, which has only its ConstraintLayout root and no variables.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FooterStoreAreaBindingImpl extends FooterStoreAreaBinding {

    public long mDirtyFlags = -1L;

    public FooterStoreAreaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // One slot and a null id table mean that only the root is mapped, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between a caller on another thread and
        // executeBindings running on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views, so running the bindings only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binding for a layout whose root is itself the exposed topicsContainer, so mapBindings needs just
 * one slot. It has no variables and no observed fields, and each rebind only clears the single
 * dirty flag.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ViewTopicsBindingImpl extends ViewTopicsBinding  {

    public long mDirtyFlags = -1;
    public ViewTopicsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root, which is also the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewTopicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's mapping tag after lookup.
        this.topicsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no values to apply, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

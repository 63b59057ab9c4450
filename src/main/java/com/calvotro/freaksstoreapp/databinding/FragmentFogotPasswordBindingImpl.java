/*
 * Binds a layout whose root holds a single FreaksWebView. The constructor has mapBindings collect
 * the root and the web view into a two-slot array, checks the view types, and schedules a first
 * pass. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, since there are no expressions to
 * evaluate.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;

public final class FragmentFogotPasswordBindingImpl extends FragmentFogotPasswordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view goes into slot 1, because slot 0 always holds the root view.
        sViewsWithIds.put(R.id.freakWebView, 1);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it is created.
     */
    public long mDirtyFlags = -1;

    public FragmentFogotPasswordBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFogotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The cast checks that slot 1 holds a FreaksWebView and throws ClassCastException if it
        // does not.
        com.calvotro.freaksstoreapp.ui.view.FreaksWebView view = ((com.calvotro.freaksstoreapp.ui.view.FreaksWebView) bindings[1]);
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
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

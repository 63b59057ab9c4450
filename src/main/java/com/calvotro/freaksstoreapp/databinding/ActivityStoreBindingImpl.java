/*
 * Binds a layout whose root is a ConstraintLayout holding one fragment container, and it has no
 * variables to push into views. The constructor maps the views, tags the root with this binding
 * and marks the binding dirty. requestRebind later runs executeBindings, which only clears the
 * dirty flag, and hasPendingBindings reports whether that has happened yet.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calvotro.freaksstoreapp.R;

public final class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container gets slot 1 of the mapped array, and slot 0 is always the root, so the
        // array needs two slots.
        sViewsWithIds.put(R.id.container, 1);
    }

    /**
     * Any nonzero value means a rebind is pending, so the initial -1 already counts as pending;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityStoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        final FragmentContainerView container = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

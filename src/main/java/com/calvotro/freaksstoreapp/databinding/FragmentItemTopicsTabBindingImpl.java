/*
 * Binds the topics tab layout, which has no variables or expressions. The constructor lets
 * mapBindings place the root, the RecyclerView and the button in a three-slot array, then hands
 * the views to the base class. A single dirty flag tracks state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;

public final class FragmentItemTopicsTabBindingImpl extends FragmentItemTopicsTabBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the constructor: the RecyclerView is in slot
        // 1 and the button in slot 2.
        sViewsWithIds.put(R.id.topic_recycler_view, 1);
        sViewsWithIds.put(R.id.btn_load_more, 2);
    }

    public long mDirtyFlags = -1;

    public FragmentItemTopicsTabBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentItemTopicsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 2 is passed before slot 1.
        super(bindingComponent, root
            , ((android.widget.Button) bindings[2])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so the flag stays set until that pass
        // runs.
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

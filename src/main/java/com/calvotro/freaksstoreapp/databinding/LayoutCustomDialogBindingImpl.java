/*
 * Binds a dialog layout with a ConstraintLayout root by capturing seven views by id and handing
 * the title, message and two button TextViews to the parent class. Nothing is bound from
 * variables. After invalidateAll runs in the constructor, the only work left for executeBindings
 * is to clear the pending flag.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding {

    /**
     * Lists six ids with their array slots, and the two dividers at slots 3 and 5 are captured but
     * not passed to the parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    public LayoutCustomDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots hold the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCustomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 2 (message) comes before slot 6
        // (negative_button), slot 4 (positive_button) and slot 1 (title).
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.positive_button, 4);
        sViewsWithIds.put(R.id.divider_button, 5);
        sViewsWithIds.put(R.id.negative_button, 6);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 1;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

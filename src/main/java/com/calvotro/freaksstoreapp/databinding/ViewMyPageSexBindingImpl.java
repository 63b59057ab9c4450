/*
 * Binds a layout with eight views and no bound expressions. The static id table lets mapBindings
 * place the seven children that have ids, and only the root's tag is cleared. With no variables
 * and no observed fields, executeBindings has nothing to apply and just resets the dirty flag.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;

public final class ViewMyPageSexBindingImpl extends ViewMyPageSexBinding  {

    public long mDirtyFlags = -1;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sex_title, 1);
        sViewsWithIds.put(R.id.male_button, 2);
        sViewsWithIds.put(R.id.male_title, 3);
        sViewsWithIds.put(R.id.female_button, 4);
        sViewsWithIds.put(R.id.female_title, 5);
        sViewsWithIds.put(R.id.no_check_button, 6);
        sViewsWithIds.put(R.id.no_check_title, 7);
    }

    public ViewMyPageSexBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewMyPageSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class has one dirty bit, so setting it means everything is pending.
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
        // Clearing the flag makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

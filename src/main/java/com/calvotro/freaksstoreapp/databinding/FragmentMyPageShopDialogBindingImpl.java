/*
 * Binds the shop dialog layout. mapBindings walks the root view and fills a four-slot array with
 * the root, the two buttons and the number picker, which are cast and passed to the base class. No
 * variables are bound, so the dirty flag only records that a rebind was requested: invalidateAll
 * sets it, hasPendingBindings checks it and executeBindings clears it.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;

public final class FragmentMyPageShopDialogBindingImpl extends FragmentMyPageShopDialogBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.done_button, 2);
        // Slot 0 is kept for the root view, so the array built by mapBindings needs four entries.
        sViewsWithIds.put(R.id.number_picker, 3);
    }

    public long mDirtyFlags = -1;

    public FragmentMyPageShopDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMyPageShopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((android.widget.Button) bindings[1])
            , ((android.widget.Button) bindings[2])
            , ((android.widget.NumberPicker) bindings[3])
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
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
            // Any id is accepted and nothing is stored, so setting a variable has no effect on the
            // views.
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

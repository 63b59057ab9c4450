/*
 * Concrete binding for the grid layout. The id table puts the GridView in slot 1 and the root
 * ConstraintLayout in slot 0. Variable id 37 is accepted and any other id is rejected. No values
 * are applied to views, so executeBindings only clears the dirty flags.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

public final class ViewSingleCardInformationBindingImpl extends ViewSingleCardInformationBinding  {

    public long mDirtyFlags = -1;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 1);
    }

    public ViewSingleCardInformationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root and the GridView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewSingleCardInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (GridView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the value this class uses to mark all bindings pending.
                mDirtyFlags = 0x2L;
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
        // A true result tells the caller the id belongs to this layout; any other id returns
        // false.
        if (37 == variableId) {
            // the view model is accepted but not bound to any view
            MyPageViewModel viewModel = (MyPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags to end the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose root is a HorizontalScrollView holding two RecyclerViews, and passes both
 * to the parent class as typed fields. The constructor has ViewDataBinding.mapBindings gather
 * three views into an array, with the root at index 0 and the two ids listed in sViewsWithIds at 1
 * and 2, then marks the binding dirty. No view takes its value from a variable, so the dirty flag
 * only records whether a binding pass is still pending between invalidateAll and executeBindings.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

public final class LayoutCardInformationTableBindingImpl extends LayoutCardInformationTableBinding {

    /**
     * Maps each view id that mapBindings must capture to its slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    public LayoutCardInformationTableBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 3 sizes the array for the root plus the two id-mapped views, and the null
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutCardInformationTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 holds detail_view and index 1 holds title_view, matching the slots set in the
        // static block.
        super(bindingComponent, root, (RecyclerView) bindings[2], (RecyclerView) bindings[1]
            );
        ((HorizontalScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.detail_view, 2);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit this binding uses, and any nonzero
                // value keeps hasPendingBindings true.
                mDirtyFlags = 2;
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
        // Any other id returns false, and a value of the wrong type for id 37 throws
        // ClassCastException at the cast.
        if (37 == variableId) {
            // The view model is accepted but not bound to any view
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

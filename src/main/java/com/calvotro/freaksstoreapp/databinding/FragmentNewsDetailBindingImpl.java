/*
 * Implements FragmentNewsDetailBinding for a layout with no binding expressions. It locates the
 * root and six id-mapped views, keeps none of them, and its rebind only clears the dirty flags.
 * The single flag bit exists so the initial pass can be scheduled and then reported as done.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slots 1 to 6 from these ids, but no field stores those views, so
        // callers reach them through the root.
        sViewsWithIds.put(R.id.category_layout, 1);
        sViewsWithIds.put(R.id.news_category, 2);
        sViewsWithIds.put(R.id.news_date, 3);
        sViewsWithIds.put(R.id.news_title, 4);
        sViewsWithIds.put(R.id.news_image, 5);
        sViewsWithIds.put(R.id.news_contents, 6);
    }

    public FragmentNewsDetailBindingImpl(@NonNull View _bindingComponent, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root at index 0 plus the six ids above.
        this(bindingComponent, _bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _bindingComponent, 7, null, sViewsWithIds));
    }

    private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View _bindingComponent, Object[] bindings) {
        super(bindingComponent, _bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view; invalidateAll
        // then schedules the one initial pass.
        setRootTag(_bindingComponent);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to update; clearing the flags makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Implements FragmentNewsListBinding for a layout whose root is the RecyclerView itself.
 * mapBindings returns a one-slot array, and element 0 is cast and stored as list. The layout has
 * no expressions, so rebinding only resets the flag that invalidateAll sets.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentNewsListBindingImpl extends FragmentNewsListBinding  {

    public FragmentNewsListBindingImpl(@NonNull View _bindingComponent, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, _bindingComponent
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, _bindingComponent, 1, null, null)[0]
            );
        // list is also the root, so its binding tag is cleared first and setRootTag then stores
        // this binding on that same view.
        this.list.setTag(null);
        setRootTag(_bindingComponent);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the one initial pass as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, the pass only resets the flags so hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

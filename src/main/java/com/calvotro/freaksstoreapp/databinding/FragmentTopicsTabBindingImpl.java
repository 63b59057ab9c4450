/*
 * Concrete binding for the topics tab layout: one scan of the view tree finds the root
 * LinearLayout, the tab layout and the pager. The base class keeps the last two. Since nothing is
 * bound to variables, its dirty-flag cycle only clears a single bit.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvotro.freaksstoreapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTopicsTabBindingImpl extends FragmentTopicsTabBinding  {

    /**
     * tab_layout fills slot 1 and viewpager fills slot 2; slot 0 is the root, found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public FragmentTopicsTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: root, tab layout and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentTopicsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at slot 1 or 2 changes type in the
        // layout.
        super(bindingComponent, root
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(root);
        // Schedules the first rebind.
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
            // True from construction, when every bit is set, until executeBindings zeroes the
            // flags.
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
        // Only resets the dirty flags under the lock; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

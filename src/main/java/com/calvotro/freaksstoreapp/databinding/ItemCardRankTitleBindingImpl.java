/*
 * Binds a rank-title card layout that has no bindable variables: it only locates its views, hands
 * them to the ItemCardRankTitleBinding parent and tracks one dirty bit. The constructor maps seven
 * view slots, sets the dirty bit through invalidateAll and schedules a rebind. executeBindings
 * only clears that bit, because no variable exists to push into a view. hasPendingBindings reports
 * true from construction until that first pass runs.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;

public final class ItemCardRankTitleBindingImpl extends ItemCardRankTitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout,
        // so ids start at 1 and the array needs seven slots, 0 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_area, 3);
        sViewsWithIds.put(R.id.sub_title1, 4);
        sViewsWithIds.put(R.id.sub_title2, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemCardRankTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCardRankTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here and stands for a full rebind.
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
        // Nothing is stored: every id gives true, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

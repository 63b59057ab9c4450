/*
 * Colors a circle view from a Powertype. setPowertype stores the value, sets dirty bit 0, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags under the lock and,
 * when bit 0 or the invalidate-all bit 1 is set, hands insideCircle and the Powertype to
 * BindingAdapters.setCircleColor. The outer circle is only located by id and never bound.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype;

public final class ItemColorCircleBindingImpl extends ItemColorCircleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // outside_circle is found by id and put in slot 2; slot 0 is the root and slot 1 is
        // insideCircle, found by its tag, giving three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outside_circle, 2);
    }
    /**
     * Bit 0 is powertype and bit 1 is invalidate-all; the initial -1 reads as pending until the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemColorCircleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemColorCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.mikhaellopez.circleview.CircleView) bindings[1]
            );
        this.insideCircle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the mask in executeBindings covers.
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
        // Only id 28, powertype, is accepted; every other id returns false.
        boolean variableSet = true;
        // 28: powertype
        if (28 == variableId) {
            setPowertype((Powertype) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPowertype(@Nullable Powertype Powertype) {
        this.mPowertype = Powertype;
        synchronized(this) {
            // The bit stays set until executeBindings copies and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock, so a concurrent setPowertype adds a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvotro.freaksstoreapp.db.remote.model.response.Powertype powertype = mPowertype;
        // 0x3 covers both bits, so a new Powertype or a full invalidation reaches setCircleColor.
        // A null Powertype is passed to it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvotro.freaksstoreapp.util.BindingAdapters.setCircleColor(this.insideCircle, powertype);
        }
    }
    /* flag mapping
        flag 0 (0x1L): powertype
        flag 1 (0x2L): null
    flag mapping end*/
}

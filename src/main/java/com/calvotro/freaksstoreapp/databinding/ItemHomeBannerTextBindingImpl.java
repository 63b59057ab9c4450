/*
 * Binds a BannerImage's main title and subtitle into the two text views of a banner item. setData
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, then writes the titles. Only bits inside
 * the 0x3 mask cause a write, so either call alone refreshes both views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage;

public final class ItemHomeBannerTextBindingImpl extends ItemHomeBannerTextBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by view id rather than by binding tag, and neither is kept in a
        // field.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.text_zone, 4);
    }

    public ItemHomeBannerTextBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeBannerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just the invalidate bit, so the first pass
        // takes the 0x3 path with whatever data is set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 7, which is the id setData reports, returns false.
        if (7 == variableId) {
            setData((BannerImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable BannerImage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and zeroing the flags in one locked step means a setData arriving during the
            // pass sets a fresh bit for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMainTitle = null;
        java.lang.String dataSubTitle = null;
        com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data both strings stay null, so both views are cleared rather than
                // keeping old banner text.
                if (data != null) {
                    // read data.mainTitle
                    dataMainTitle = data.getMainTitle();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataMainTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows the name of a ShopAreaData in the area title. setArea stores the value, marks bit 0 and
 * schedules a rebind, and executeBindings reads the name and writes it to the text view.
 * invalidateAll marks bit 1, which is tested by the same mask, so either bit leads to one text
 * update.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData;

public final class HeaderStoreAreaBindingImpl extends HeaderStoreAreaBinding  {

    public HeaderStoreAreaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 the area title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeaderStoreAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView)bindings[1]
            );
        this.areaTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only id 2, the id setArea notifies, is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setArea((ShopAreaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArea(@Nullable ShopAreaData Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing the bits under the setters' lock means a setArea during this
            // pass re-marks bit 0 for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopAreaData area = mArea;
        java.lang.String areaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null area leaves areaName null, so the title is still set, from null, instead
                // of being skipped. A non-null area supplies getName().
                if (area != null) {
                    // read area.name
                    areaName = area.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.areaTitle, areaName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a narrow product row: the title string goes into the TextView, and the Boolean selection
 * flag shows an ImageView when true and hides it as GONE otherwise. setVariable writes the fields
 * itself instead of calling setters, but follows the same steps: store the value, set a dirty bit
 * under the lock, notify, and request a rebind. executeBindings then applies only the views whose
 * bits are set.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProductNarrowBindingImpl extends ItemProductNarrowBinding {

    // views
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemProductNarrowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has three slots: 0 is the root layout, 1 the title TextView and 2 the
        // selection ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProductNarrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.widget.TextView) bindings[1]
              );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks 0x5 and 0x6, which forces a full pass that sets both
                // the visibility and the text.
                mDirtyFlags = 0x4L;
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
        // Id 21 sets the selection flag with bit 0x1, and id 36 sets the title with bit 0x2; any
        // other id is rejected with false.
        if (21 == variableId) {
            this.mIsSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else if (36 == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setVariable
            // is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int isSelectedViewVISIBLEViewGONE = 0;
        boolean isSelectedBoolean = false;

        if (((dirtyFlags & 0x5L) != 0)) {

                // read isSelected
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setVariable(21, true), dirtyFlags is 0x1, so only this visibility
            // call runs and the text is not set again.
            this.mboundView2.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}

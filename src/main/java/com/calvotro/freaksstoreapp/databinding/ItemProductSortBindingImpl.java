/*
 * Binds a sort option row: the title string goes into the TextView, and the selection flag shows
 * the check ImageView when true and hides it as GONE otherwise. setIsSelected and setTitle, called
 * directly or through setVariable, each record one dirty bit under the instance lock and request a
 * rebind. executeBindings takes the bits and updates only the affected views. invalidateAll,
 * called from the constructor, sets the bit shared by both masks, so the first pass binds both
 * views.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemProductSortBindingImpl extends ItemProductSortBinding {

    public ItemProductSortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots are mapped: 0 is the root layout, 1 the title and 2 the check; the super
        // call passes slot 2 first because the base constructor takes the check before the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemProductSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[1]
              );
        this.check.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 21 maps to the selection and id 36 to the title; unknown ids return false and change
        // no state.
        if (21 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // 0x1 lies only in mask 0x5, so this triggers just the check visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 lies only in mask 0x6, so this triggers just the text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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

            this.check.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        // Example: invalidateAll leaves 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so a
        // fresh row sets the check visibility and the text in the same pass.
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

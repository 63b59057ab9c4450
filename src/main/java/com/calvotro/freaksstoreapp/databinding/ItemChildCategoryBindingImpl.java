/*
 * Shows a child-category row: a check image that is visible only when selected, beside a title.
 * setIsSelected and setTitle each store their value, set one dirty bit, notify listeners and
 * request a rebind. executeBindings takes and resets the bits under the lock, then updates the
 * check when the selection or a full invalidation is pending, and the text when the title or a
 * full invalidation is pending.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemChildCategoryBindingImpl extends ItemChildCategoryBinding  {

    /**
     * Bit 0 is isSelected, bit 1 is title and bit 2 is invalidate-all; the initial -1 keeps
     * hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemChildCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root, 1 the text and 2 the check; all three are found by tag, so no id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChildCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags now that the views are held in fields.
        this.check.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set here, and it is enough, since both view masks
                // in executeBindings contain 0x4.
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
        // Returns false for any id other than 21 or 36, telling the caller that this binding has
        // no such variable.
        boolean variableSet = true;
        // 21: isSelected, 36: title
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
            // Setting the same value again still marks it dirty and rebinds; no equality check is
            // made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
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
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        // Example: the constructor leaves 0x4, and 0x4 & 0x5 = 0x4, so the first bind sets the
        // check visibility even if setIsSelected was never called.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null flag unboxes to false, giving GONE.
            this.check.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is the title bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

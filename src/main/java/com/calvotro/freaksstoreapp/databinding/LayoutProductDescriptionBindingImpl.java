/*
 * Binds two strings to a product description layout. setContent and setCategory store the value,
 * set a dirty bit and request a rebind, and executeBindings later copies the values into the
 * labels. Bit 0x1 stands for content, 0x2 for category and 0x4 for a full rebind, so each pass
 * updates only the labels whose values changed.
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

public final class LayoutProductDescriptionBindingImpl extends LayoutProductDescriptionBinding {

    public long mDirtyFlags = -1;
    public LayoutProductDescriptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With no id table, the three slots hold the root and the two labels, which the super call
        // reads from indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]
            );
        this.categoryLabel.setTag(null);
        this.contentLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, so the first pass after construction sets both
                // labels.
                mDirtyFlags = 4;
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
        // Ids 6 and 4 match the property ids that the setters pass to notifyPropertyChanged.
        if (6 == variableId) {
            setContent((String) variable);
        }
        else if (4 == variableId) {
            setCategory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made after
            // its snapshot is applied on the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setCategory(@Nullable String category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        String contentValue = mContent;
        String categoryValue = mCategory;
        // 0x6 means category or full rebind. After only setCategory, the dirty flags are 0x2, so
        // 0x2 & 0x6 updates categoryLabel, while 0x2 & 0x5 is 0 and contentLabel is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.categoryLabel, categoryValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentLabel, contentValue);
        }
    }
}

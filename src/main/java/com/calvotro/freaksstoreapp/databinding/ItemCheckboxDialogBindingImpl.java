/*
 * Pushes a selection flag and a title into a checkbox-dialog row. Each setter stores its value,
 * ORs in its own dirty bit, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears the collected bits under the lock and updates only the views whose bits
 * are set. The check image is shown or removed by the flag, and the text view gets the title.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemCheckboxDialogBindingImpl extends ItemCheckboxDialogBinding  {

    /**
     * Bit 0 is isSelected, bit 1 is title, bit 2 is a full invalidation; -1 sets every bit, so the
     * row is pending until the first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemCheckboxDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 the text, 2 the check image; no id table is needed
        // because every view is tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCheckboxDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags from the views now held in fields.
        this.check.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings include it, so
                // every view is rebound.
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
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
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
            // ORing keeps bits set by other setters until the next executeBindings clears them.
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
            // Copying and resetting inside one lock means a setter running during a bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        // 0x5 is the isSelected bit 0x1 plus invalidate-all 0x4. After only setTitle, dirtyFlags
        // is 0x2, and 0x2 & 0x5 = 0, so the check is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns null into false, so a null flag hides the check with GONE, which
            // takes no layout space.
            this.check.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is the title bit 0x2 plus invalidate-all 0x4; a null title is passed on to setText
        // as is.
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

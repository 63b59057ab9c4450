/*
 * Binds a drop-down style button with a header title and an error state. Each value setter, or
 * setVariable for hint and error, stores the value and sets its own bit (hint 0x1, error 0x2,
 * title 0x4, contents 0x8, isError 0x10). It then notifies property observers and asks for a
 * rebind, while invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock
 * and updates only the views whose bit, or 0x20, is set. isError drives the button background and
 * the visibility of the error icon and the error text together.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;

public final class ViewMyPageDropDownButtonBindingImpl extends ViewMyPageDropDownButtonBinding  {

    @NonNull
    public final TextView mboundView4;

    public ViewMyPageDropDownButtonBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, with no included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewMyPageDropDownButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the button, 1 the header title and 3 the error icon. Slot 4, the error text
        // view, is kept below as mboundView4, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.button.setTag(null);
        this.headerTitle.setTag(null);
        this.iconError.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so a full rebind refreshes all
                // five bound views.
                mDirtyFlags = 0x20L;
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
        // Hint (10) and error text (9) have no abstract setter, so they are stored here directly.
        // Ids 11, 8 and 18 go through their setters, and any other id returns false.
        if (10 == variableId) {
            this.mEditHint = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mEditError = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (11 == variableId) {
            setEditTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setEditContents((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEditTitle(@Nullable String EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setEditContents(@Nullable String EditContents) {
        this.mEditContents = EditContents;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String editHint = mEditHint;
        java.lang.String editError = mEditError;
        java.lang.String editTitle = mEditTitle;
        java.lang.String editContents = mEditContents;
        java.lang.Boolean isError = mIsError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        int isErrorViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable isErrorButtonDrawableMyPageEditTextErrorButtonDrawableMyPageEditText = null;

        // 0x30 means isError changed or a full rebind is pending; safeUnbox turns a null isError
        // into false.
        if ((dirtyFlags & 0x30L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
            androidxDatabindingViewDataBindingSafeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read isError ? View.VISIBLE : View.INVISIBLE
            isErrorViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read isError ? @drawable/my_page_edit_text_error : @drawable/my_page_edit_text
            isErrorButtonDrawableMyPageEditTextErrorButtonDrawableMyPageEditText = androidxDatabindingViewDataBindingSafeUnboxIsError ? androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.my_page_edit_text_error) : androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.my_page_edit_text);
        }
        // Example: setVariable(10, hint) leaves the flags at 0x1. 0x1 & 0x21 is non-zero while
        // every other mask misses, so only the hint is written.
        if ((dirtyFlags & 0x21L) != 0) {
            this.button.setHint(editHint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, editContents);
        }
        // The background and both visibilities change together from the one isError value computed
        // above.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, isErrorButtonDrawableMyPageEditTextErrorButtonDrawableMyPageEditText);
            this.iconError.setVisibility(isErrorViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(isErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, editTitle);
        }
        // The error text goes to mboundView4, whose visibility is set by isError above; setting
        // the text alone does not show it.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editError);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHint
        flag 1 (0x2L): editError
        flag 2 (0x4L): editTitle
        flag 3 (0x8L): editContents
        flag 4 (0x10L): isError
        flag 5 (0x20L): full rebind
        flags 6-9 (0x40L-0x200L): branches of safeUnbox(isError)
    flag mapping end*/
}

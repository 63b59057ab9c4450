/*
 * Pushes a hint, an error message, a title, the contents and an error flag into a button, a header
 * title, an error icon and an error text. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock, notifies the property id and asks for a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose masks match.
 * invalidateAll sets a single bit that every mask contains, so every view is refreshed.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewMyPageDropDownButtonSingleLineBindingImpl extends ViewMyPageDropDownButtonSingleLineBinding  {

    // views
    @NonNull
    public final TextView mboundView4;

    public ViewMyPageDropDownButtonSingleLineBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects the five tagged views of the layout into an array indexed by
        // binding index, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewMyPageDropDownButtonSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class receives the button (index 2), the header (index 1) and the icon (index
        // 3). The root layout (0) and the error text (4) are handled below.
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been matched to fields.
        this.button.setTag(null);
        this.headerTitle.setTag(null);
        this.iconError.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this call the first pass would start with no dirty bits, and no view would
        // receive its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it. 0x20 on its own matches every mask
                // in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric binding ids map as follows: 10 is the hint, 9 the error, 11 the title, 8 the
        // contents and 18 the error flag. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setEditHint((String) variable);
        }
        else if (9 == variableId) {
            setEditError((String) variable);
        }
        else if (11 == variableId) {
            setEditTitle((String) variable);
        }
        else if (8 == variableId) {
            // The contents have no setter in this class, so the same store, dirty bit (0x8),
            // notify and rebind steps are done inline.
            this.mEditContents = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (18 == variableId) {
            setIsError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void setEditHint(@Nullable String EditHint) {
        this.mEditHint = EditHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEditError(@Nullable String EditError) {
        this.mEditError = EditError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEditTitle(@Nullable String EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editHint = mEditHint;
        java.lang.String editError = mEditError;
        java.lang.String editTitle = mEditTitle;
        java.lang.String editContents = mEditContents;
        java.lang.Boolean isError = mIsError;
        android.graphics.drawable.Drawable buttonMboundView0AndroidDrawableMyPageEditTextSingleLineErrorAndroidDrawableMyPageEditTextSingleLine = null;
        int isErrorViewVISIBLEViewINVISIBLE = 0;

        // 0x30 means the error flag (0x10) or invalidateAll (0x20). A null isError unboxes to
        // false and selects the normal drawable and INVISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isError, null counts as false
                boolean isErrorBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                if (isErrorBooleanValue) {
                        // These bits only record which branch was taken. No later mask in this
                        // method tests them.
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                // read isError ? @drawable/my_page_edit_text_single_line_error : @drawable/my_page_edit_text_single_line
                buttonMboundView0AndroidDrawableMyPageEditTextSingleLineErrorAndroidDrawableMyPageEditTextSingleLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), ((isErrorBooleanValue) ? (com.calvotro.freaksstoreapp.R.drawable.my_page_edit_text_single_line_error) : (com.calvotro.freaksstoreapp.R.drawable.my_page_edit_text_single_line)));
                // read isError ? View.VISIBLE : View.INVISIBLE
                isErrorViewVISIBLEViewINVISIBLE = ((isErrorBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: setEditHint sets 0x1, and 0x1 & 0x21 is nonzero. Every other mask shares no bit
        // with 0x1, so only the hint is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            this.button.setHint(editHint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonMboundView0AndroidDrawableMyPageEditTextSingleLineErrorAndroidDrawableMyPageEditTextSingleLine);
            // The icon and the error text share one visibility. INVISIBLE still keeps their space
            // in the layout.
            this.iconError.setVisibility(isErrorViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(isErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editError);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, editTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, editContents);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHint
        flag 1 (0x2L): editError
        flag 2 (0x4L): editTitle
        flag 3 (0x8L): editContents
        flag 4 (0x10L): isError
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

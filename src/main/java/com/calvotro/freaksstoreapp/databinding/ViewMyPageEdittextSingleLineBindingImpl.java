/*
 * Binds a single-line labeled text field to its layout, showing an error state driven by a view
 * model. Setters store header title, hint, contents, error text and input type, set a dirty bit
 * and schedule a rebind. The view model's isError LiveData is observed as local field 0, and its
 * changes come back through onFieldChange. executeBindings reads the bits and applies only the
 * matching views. A true error value swaps the field's background to the error drawable and shows
 * both the error icon and the error text.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;

/**
 * Slot layout from mapBindings: 0 is the root ConstraintLayout, 1 the header title, 2 the edit
 * text, 3 the error icon and 4 the error text view.
 */
public final class ViewMyPageEdittextSingleLineBindingImpl extends ViewMyPageEdittextSingleLineBinding  {

    /**
     * Bitmask of pending view updates, decoded by the flag mapping at the end of the class; it is
     * read and written only under synchronized(this). The initial -1 is replaced by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final TextView mboundView4;

    public ViewMyPageEdittextSingleLineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewMyPageEdittextSingleLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so they are not left on the
        // views.
        this.editText.setTag(null);
        this.headerTitle.setTag(null);
        this.iconError.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including null
        // hints and titles.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is included in every mask tested in executeBindings, so this one
                // bit forces a full rebind.
                mDirtyFlags = 0x100L;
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
        // Each numeric variable id is routed to its setter; an unknown id returns false, and a
        // value of the wrong type fails in the cast.
        if (17 == variableId) {
            setInputType((Integer) variable);
        }
        else if (10 == variableId) {
            setEditHint((String) variable);
        }
        else if (9 == variableId) {
            setEditError((String) variable);
        }
        else if (11 == variableId) {
            setEditTitle((String) variable);
        }
        else if (8 == variableId) {
            setEditContents((String) variable);
        }
        else if (37 == variableId) {
            setViewModel((MyPageEditTextViewModel) variable);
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
    public final void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setEditHint(@Nullable String EditHint) {
        this.mEditHint = EditHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setEditError(@Nullable String EditError) {
        this.mEditError = EditError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setEditTitle(@Nullable String EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setEditContents(@Nullable String EditContents) {
        this.mEditContents = EditContents;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MyPageEditTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 enters the 0x141 mask, so a new view model makes executeBindings re-read
            // isError and re-register the observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setIsError(@Nullable Boolean IsError) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isError LiveData, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Field id 0 stands for the whole value, so only that case sets bit 0 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setter that runs during binding
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inputType = mInputType;
        java.lang.String editHint = mEditHint;
        java.lang.String editError = mEditError;
        java.lang.String editTitle = mEditTitle;
        java.lang.String editContents = mEditContents;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        int inputTypeEditTextAndroidIntAttrInputType = 0;
        android.graphics.drawable.Drawable editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLineError = null;
        boolean isErrorBoolean0 = false;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel viewModel = mViewModel;
        int androidBooleanIsErrorViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLine = null;
        java.lang.Boolean viewModelIsErrorBoolean1 = null;

        // Example: after setInputType only bit 0x2 is set, so this mask and the one below it match
        // while 0x141, 0x120 and the others do not, and only setInputType is called.
        if ((dirtyFlags & 0x102L) != 0) {
            // read inputType
            inputTypeEditTextAndroidIntAttrInputType = androidx.databinding.ViewDataBinding.safeUnbox(inputType);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
            // Registers the current isError LiveData (null if there is no view model) as local
            // field 0, so its later values arrive in onFieldChange.
            updateLiveDataRegistration(0, viewModelIsError);


            if (viewModelIsError != null) {
                // read viewModel.isError.getValue()
                viewModelIsErrorBoolean1 = viewModelIsError.getValue();
            }

            // A missing view model, a missing LiveData or a null value all reduce to false, which
            // is the non-error look.
            isErrorBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorBoolean1);
            if((dirtyFlags & 0x141L) != 0) {
                if(isErrorBoolean0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // INVISIBLE rather than GONE keeps the icon and message space reserved, so the field
            // does not shift when an error appears.
            androidBooleanIsErrorViewVISIBLEViewINVISIBLE = ((isErrorBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Only the drawable for the current state is loaded; the other stays null and is not
            // chosen below.
            if (isErrorBoolean0) {
                editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLineError = androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), R.drawable.my_page_edit_text_single_line_error);
            }
            else {
                editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(editText.getContext(), R.drawable.my_page_edit_text_single_line);
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The input type is applied only when getBuildSdkInt() returns at least 3.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(inputTypeEditTextAndroidIntAttrInputType);
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editContents);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.editText.setHint(editHint);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Background, icon and message visibility are always updated together from the same
            // isError value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText, isErrorBoolean0 ? editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLineError : editTextAndroidBackgroundCompatAppCompatResourcesGetDrawableEditTextContextR_drawableMyPageEditTextSingleLine);
            this.iconError.setVisibility(androidBooleanIsErrorViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(androidBooleanIsErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, editTitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The error text is bound apart from its visibility, so a message can be set while it
            // stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): inputType
        flag 2 (0x4L): editHint
        flag 3 (0x8L): editError
        flag 4 (0x10L): editTitle
        flag 5 (0x20L): editContents
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): isError
        flag 8 (0x100L): null
    flag mapping end*/
}

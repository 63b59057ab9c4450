/*
 * Binds a multi-line edit field: the background, hint, input type, text, header title, required
 * marker, error icon and error text. The plain values use the same setter-to-dirty-bit path as the
 * other bindings. The view model also supplies two LiveData, isError and errorVisibility, which
 * are observed through slots 1 and 0; onFieldChange turns their changes into dirty bits.
 * executeBindings reads isError first and reads errorVisibility only when there is no error, then
 * writes each view whose mask matches the taken bits.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;

public final class ViewMyPageEdittextBindingImpl extends ViewMyPageEdittextBinding  {

    // views
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView5;

    public ViewMyPageEdittextBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are six tagged views, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ViewMyPageEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.editText.setTag(null);
        this.headerTitle.setTag(null);
        this.iconError.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in every top-level mask below, so every view is refreshed.
                // The errorVisibility block is still reached only through the 0x800 bit that the
                // isError branch sets.
                mDirtyFlags = 0x400L;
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
        // The numeric binding ids map as follows: 37 is the view model, 17 the input type, 10 the
        // hint, 9 the error, 11 the title, 8 the contents, 30 the required flag and 18 the error
        // flag. Unknown ids return false.
        if (37 == variableId) {
            setViewModel((MyPageEditTextViewModel) variable);
        }
        else if (17 == variableId) {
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
            this.mEditContents = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (30 == variableId) {
            setRequired((Boolean) variable);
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
    public void setViewModel(@Nullable MyPageEditTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of masks 0x503 and 0x502. A new view model therefore re-reads both
            // LiveData, moves the observers to them, and re-picks the background.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration slots: 0 is errorVisibility and 1 is
        // isError. Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorVisibility, int fieldId) {
        // Only fieldId 0 sets a bit here. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEditHint(@Nullable String EditHint) {
        this.mEditHint = EditHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEditError(@Nullable String EditError) {
        this.mEditError = EditError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEditTitle(@Nullable String EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable Boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputType = 0;
        java.lang.Integer inputType1 = mInputType;
        java.lang.String editHint = mEditHint;
        java.lang.String editError = mEditError;
        java.lang.String editTitle = mEditTitle;
        java.lang.String editContents = mEditContents;
        java.lang.Boolean required = mRequired;
        int requiredViewGONEViewVISIBLE = 0;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel viewModel = mViewModel;
        int buttonIsErrorAndroidIntegerViewModelErrorVisibilityViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
        int viewModelErrorVisibilityValue = 0;
        android.graphics.drawable.Drawable buttonIsErrorAndroidDrawableMyPageEditTextErrorAndroidDrawableMyPageEditText = null;
        boolean viewModelIsErrorBoolean = false;

        // A null input type unboxes to 0.
        if ((dirtyFlags & 0x404L) != 0) {
            inputType = androidx.databinding.ViewDataBinding.safeUnbox(inputType1);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // read required, null counts as false
                boolean requiredBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(required);
                // This only records the branch taken. Nothing in this method tests 0x8000 or
                // 0x10000.
                dirtyFlags |= (requiredBooleanValue) ? 0x10000L : 0x8000L;
                // read required ? View.VISIBLE : View.GONE
                requiredViewGONEViewVISIBLE = ((requiredBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x503 covers an errorVisibility change (0x1), an isError change (0x2), a new view model
        // (0x100) and invalidateAll.
        if ((dirtyFlags & 0x503L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                // This runs even when the view model is null, so slot 1 always follows the current
                // view model's isError LiveData.
                updateLiveDataRegistration(1, viewModelIsError);
                // A missing LiveData or a null value both unbox to false.
                viewModelIsErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
                if(viewModelIsErrorBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // 0x502 leaves out the errorVisibility bit 0x1, so a change to errorVisibility
                // alone does not re-fetch the background drawable.
                if ((dirtyFlags & 0x502L) != 0) {
                        dirtyFlags |= (viewModelIsErrorBoolean) ? 0x4000L : 0x2000L;
                        // read viewModel.isError ? @drawable/my_page_edit_text_error : @drawable/my_page_edit_text
                        buttonIsErrorAndroidDrawableMyPageEditTextErrorAndroidDrawableMyPageEditText = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.editText.getContext(), ((viewModelIsErrorBoolean) ? (com.calvotro.freaksstoreapp.R.drawable.my_page_edit_text_error) : (com.calvotro.freaksstoreapp.R.drawable.my_page_edit_text)));
                }
        }
        // viewModel.errorVisibility is only needed while there is no error
        if ((dirtyFlags & 0x800L) != 0) {
                // This is reached only when isError was false in this pass, because that branch
                // alone sets 0x800.
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(0, viewModelErrorVisibility);
                // A missing LiveData or a null value gives 0.
                viewModelErrorVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibility != null ? viewModelErrorVisibility.getValue() : null);
        }
        // read viewModel.isError ? View.VISIBLE : viewModel.errorVisibility
        if ((dirtyFlags & 0x503L) != 0 && !viewModelIsErrorBoolean) {
                // Example: if isError is false and errorVisibility holds View.GONE, both the icon
                // and the error text become GONE. If isError is true, this is skipped and the
                // value stays 0, which is View.VISIBLE.
                buttonIsErrorAndroidIntegerViewModelErrorVisibilityViewVISIBLE = viewModelErrorVisibilityValue;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The background changes only when isError, the view model or invalidateAll is dirty.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editText, buttonIsErrorAndroidDrawableMyPageEditTextErrorAndroidDrawableMyPageEditText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.editText.setHint(editHint);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editContents);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, editTitle);
        }
        if ((dirtyFlags & 0x503L) != 0) {
            // The icon and the error text always get the same visibility.
            this.iconError.setVisibility(buttonIsErrorAndroidIntegerViewModelErrorVisibilityViewVISIBLE);
            this.mboundView5.setVisibility(buttonIsErrorAndroidIntegerViewModelErrorVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The required marker is updated only on a required change (0x80) or on invalidateAll.
            this.mboundView2.setVisibility(requiredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The error text is set from editError, which is separate from the view model's
            // isError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, editError);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisibility
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): inputType
        flag 3 (0x8L): editHint
        flag 4 (0x10L): editError
        flag 5 (0x20L): editTitle
        flag 6 (0x40L): editContents
        flag 7 (0x80L): required
        flag 8 (0x100L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.isError ? View.VISIBLE : viewModel.errorVisibility
        flag 12 (0x1000L): viewModel.isError ? View.VISIBLE : viewModel.errorVisibility
        flag 13 (0x2000L): viewModel.isError ? @drawable/my_page_edit_text_error : @drawable/my_page_edit_text
        flag 14 (0x4000L): viewModel.isError ? @drawable/my_page_edit_text_error : @drawable/my_page_edit_text
        flag 15 (0x8000L): required ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): required ? View.VISIBLE : View.GONE
    flag mapping end*/
}

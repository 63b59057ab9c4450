/*
 * Binds the login fragment layout to a MyPageLoginViewModel. It configures two included edit-text
 * bindings, for the mail address and the password, with fixed titles, hints, error texts and input
 * types, and hands each one the MyPageEditTextViewModel held in a LiveData of the view model.
 * isInputError toggles the content block mboundView2 between visible and invisible, and isLoading
 * shows or removes the progress bar. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed, then runs the included bindings.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageLoginViewModel;

public final class FragmentMypageLoginBindingImpl extends FragmentMypageLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root (0), the LinearLayout (1), the content ConstraintLayout (2), the
        // progress bar (3), the two includes (4 and 5) and the six id-only views (6 to 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_my_page_edittext", "view_my_page_edittext"},
            new int[] {4, 5},
            new int[] {R.layout.view_my_page_edittext,
                R.layout.view_my_page_edittext});
        sViewsWithIds = new SparseIntArray();
        // These six views are found by id only; no binding expression here reads them, so none
        // gets a field in this class.
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.forget_password, 7);
        sViewsWithIds.put(R.id.icon_error, 8);
        sViewsWithIds.put(R.id.error_text, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.register_button, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView2;

    public FragmentMypageLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMypageLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding) bindings[5]
            , (ProgressBar) bindings[3]
            );
        // mboundView2 is kept here because its visibility is bound to isInputError, and unlike the
        // other bound views it has no field in the base class.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        setContainedBinding(this.mailAdress);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2.setTag(null);
        setContainedBinding(this.password);
        this.progress.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones, and invalidateAll narrows it to
        // the full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings contains it, so the next pass
                // sets the static texts and reads all four LiveData sources.
                mDirtyFlags = 0x80L;
        }
        mailAdress.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bits here, or in either included binding, count as pending work.
        if (mailAdress.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            // The field is assigned directly with a cast, so a value of the wrong type throws
            // ClassCastException; any id other than 37 returns false.
            this.mViewModel = (MyPageLoginViewModel) variable;
            synchronized(this) {
                // 0x40 is the viewModel bit and is part of every LiveData mask, so a new view
                // model makes the next pass re-read and re-observe all four sources.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner as this one, or the LiveData they observe
        // would not be observed.
        this.mailAdress.setLifecycleOwner(lifecycleOwner);
        this.password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means that every property of the observed object changed
        switch (localFieldId) {
            // Slots are 0 for the password LiveData, 1 and 2 for the two included bindings, 3 for
            // the mail LiveData, 4 for isInputError and 5 for isLoading. Bits 0x2 and 0x4 from the
            // included bindings are in no mask below, so they only cause a pass that ends in
            // executeBindingsOn.
            case 0 :
                // viewModel.passwordEditTextViewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // mailAdress
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // password
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.mailAddressEditTextViewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.isInputError
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass sets fresh
        // bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        MyPageEditTextViewModel viewModelPasswordEditTextViewModelGetValue = null;
        MyPageLoginViewModel viewModel = mViewModel;
        int progressVisibility = 0;
        int contentLayoutVisibility = 0;
        Boolean viewModelIsInputError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError = false;
        LiveData<Boolean> viewModelIsInputError1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<MyPageEditTextViewModel> passwordEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> mailAddressEditTextViewModel = null;
        MyPageEditTextViewModel mailAddressEditTextViewModelGetValue = null;

        // 0xf9 is 0x80 | 0x40 | 0x20 | 0x10 | 0x8 | 0x1, that is full invalidate, viewModel and
        // the four LiveData bits.
        if ((dirtyFlags & 0xf9L) != 0) {


                // 0xc1 is full invalidate (0x80) | viewModel (0x40) | passwordEditTextViewModel
                // (0x1).
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordEditTextViewModel
                            passwordEditTextViewModel = viewModel.getPasswordEditTextViewModel();
                        }
                        // Slot 0 now observes this LiveData in place of its earlier one; a null
                        // view model clears the slot and the value stays null.
                        updateLiveDataRegistration(0, passwordEditTextViewModel);

                        if (passwordEditTextViewModel != null) {
                            // read viewModel.passwordEditTextViewModel.getValue()
                            viewModelPasswordEditTextViewModelGetValue = passwordEditTextViewModel.getValue();
                        }
                }
                // 0xc8 is 0x80 | 0x40 | 0x8, the mail-address LiveData bit, observed in slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mailAddressEditTextViewModel
                            mailAddressEditTextViewModel = viewModel.getMailAddressEditTextViewModel();
                        }
                        updateLiveDataRegistration(3, mailAddressEditTextViewModel);

                        if (mailAddressEditTextViewModel != null) {
                            // read viewModel.mailAddressEditTextViewModel.getValue()
                            mailAddressEditTextViewModelGetValue = mailAddressEditTextViewModel.getValue();
                        }
                }
                // 0xd0 is 0x80 | 0x40 | 0x10, the isInputError bit. For example, true gives
                // View.VISIBLE for mboundView2, while false or null gives View.INVISIBLE, which
                // hides the block but keeps its space so the layout does not shift.
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInputError
                        viewModelIsInputError1 = viewModel.isInputError();
                    }
                    updateLiveDataRegistration(4, viewModelIsInputError1);

                    // If the LiveData is missing, the value stays null, and safeUnbox below turns
                    // it into false.
                    if (viewModelIsInputError1 != null) {
                        // read viewModel.isInputError.getValue()
                        viewModelIsInputError = viewModelIsInputError1.getValue();
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError = ViewDataBinding.safeUnbox(viewModelIsInputError);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError ? View.VISIBLE : View.INVISIBLE
                    contentLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputError) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // 0xe0 is 0x80 | 0x40 | 0x20, the isLoading bit. A value of true gives
                // View.VISIBLE, while false or null gives View.GONE, which also removes the
                // progress bar from the layout.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE
                    progressVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The static setup runs only on a full invalidate. The two fields get different input
        // types, and the mail field starts with isError false while the password field starts with
        // it true.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mailAdress.setEditError(getRoot().getResources().getString(R.string.my_page_error_current_password));
                this.mailAdress.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_mail_address));
                this.mailAdress.setEditTitle(getRoot().getResources().getString(R.string.my_page_mail_address));
                this.mailAdress.setInputType(0x21);
                this.mailAdress.setIsError(false);
                this.password.setEditError(getRoot().getResources().getString(R.string.my_page_error_new_password));
                this.password.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_password));
                this.password.setEditTitle(getRoot().getResources().getString(R.string.my_page_password));
                this.password.setInputType(0x81);
                this.password.setIsError(true);
        }
        // Each view is written only when its own input, the viewModel or the full-invalidate bit
        // changed, so these four updates are independent of one another.
        if ((dirtyFlags & 0xc8L) != 0) {

                this.mailAdress.setViewModel(mailAddressEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.password.setViewModel(viewModelPasswordEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
        // executeBindingsOn runs the included bindings now, after their view models were set
        // above, so they render the new values in this same pass.
        executeBindingsOn(mailAdress);
        executeBindingsOn(password);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordEditTextViewModel
        flag 1 (0x2L): mailAdress
        flag 2 (0x4L): password
        flag 3 (0x8L): viewModel.mailAddressEditTextViewModel
        flag 4 (0x10L): viewModel.isInputError
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)?View.VISIBLE:View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)?View.VISIBLE:View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputError)?View.VISIBLE:View.INVISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputError)?View.VISIBLE:View.INVISIBLE
    flag mapping end*/
}

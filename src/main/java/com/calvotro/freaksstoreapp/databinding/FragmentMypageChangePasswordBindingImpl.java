/*
 * Binds the change-password fragment layout to a MyPageChangePasswordViewModel. It configures
 * three included edit-text bindings (current, new and confirm password) with fixed titles, hints,
 * error texts and input type, and hands each one the MyPageEditTextViewModel held in a matching
 * LiveData of the view model. A setter call or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads and re-observes
 * only the LiveData whose bit, the viewModel bit or the full-invalidate bit is set, and pushes the
 * values into the views. The progress bar follows isLoading, and the included bindings are
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageChangePasswordViewModel;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;

public final class FragmentMypageChangePasswordBindingImpl extends FragmentMypageChangePasswordBinding  {

    /**
     * The view at binding index 1 (the LinearLayout) holds three includes of
     * view_my_page_edittext, and their bindings land at indices 3, 4 and 5 of the mapped array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding marker: password_description goes to index
     * 6 and ok_button to index 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root (0), the LinearLayout (1), the progress bar (2), the three
        // includes (3 to 5) and the two id-only views (6 and 7), matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_my_page_edittext", "view_my_page_edittext", "view_my_page_edittext"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_my_page_edittext,
                R.layout.view_my_page_edittext,
                R.layout.view_my_page_edittext});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_description, 6);
        sViewsWithIds.put(R.id.ok_button, 7);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array indexed as described for
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentMypageChangePasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMypageChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding) bindings[3]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBinding) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[2]
            );
        // setContainedBinding makes each included binding a child of this one, so it is driven
        // from this binding's rebind cycle.
        setContainedBinding(this.currentPassword);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.newPassword);
        setContainedBinding(this.newPasswordConfirm);
        // Binding markers kept in view tags are cleared once mapBindings has used them, leaving
        // the tags free for other use.
        this.progress.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones, and invalidateAll narrows it to
        // the full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask checked in executeBindings contains it, so the
                // next pass sets the static texts and reads all four LiveData sources.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so their own views are refreshed on the
        // next pass.
        currentPassword.invalidateAll();
        newPassword.invalidateAll();
        newPasswordConfirm.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or in any of the three included bindings, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currentPassword.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (newPasswordConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            // For id 37 the object is cast, so a value of the wrong type throws
            // ClassCastException; any other id returns false, telling the caller this layout has
            // no such variable.
            setViewModel((MyPageChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MyPageChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is the viewModel bit and is part of every LiveData mask, so replacing the view
            // model makes the next pass re-read and re-observe all four LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        // Callbacks registered on this binding are told that the property with id 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner stored by the superclass is used to observe LiveData, and the included
        // bindings need the same owner or their own LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.currentPassword.setLifecycleOwner(lifecycleOwner);
        this.newPassword.setLifecycleOwner(lifecycleOwner);
        this.newPasswordConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means that every property of the observed object changed
        switch (localFieldId) {
            // localFieldId is the slot given to updateLiveDataRegistration or to an included
            // binding, and each slot maps to one dirty bit. Returning true lets a rebind be
            // scheduled. Bits 0x1, 0x8 and 0x40 from the included bindings appear in no mask
            // below, so they only cause a pass whose executeBindingsOn calls refresh those views.
            case 0 :
                // currentPassword
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.currentPasswordEditTextViewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.passwordConfirmEditTextViewModel
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // newPassword
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.newPasswordEditTextViewModel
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
            case 6 :
                // newPasswordConfirm
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageEditTextViewModel viewModelPasswordConfirmEditTextViewModelGetValue = null;
        LiveData<MyPageEditTextViewModel> viewModelPasswordConfirmEditTextViewModel = null;
        Boolean viewModelIsLoadingGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        MyPageChangePasswordViewModel viewModel = mViewModel;
        MyPageEditTextViewModel viewModelCurrentPasswordEditTextViewModelGetValue = null;
        LiveData<MyPageEditTextViewModel> viewModelCurrentPasswordEditTextViewModel = null;
        MyPageEditTextViewModel viewModelNewPasswordEditTextViewModelGetValue = null;
        LiveData<MyPageEditTextViewModel> viewModelNewPasswordEditTextViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int progressVisibility = 0;

        // 0x1b6 is 0x100 | 0x80 | 0x20 | 0x10 | 0x4 | 0x2, that is every LiveData bit plus the
        // viewModel and full-invalidate bits; bits from the included bindings alone skip all
        // reads.
        if ((dirtyFlags & 0x1b6L) != 0) {


                // 0x182 is full invalidate (0x100) | viewModel (0x80) |
                // currentPasswordEditTextViewModel (0x2).
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPasswordEditTextViewModel
                            viewModelCurrentPasswordEditTextViewModel = viewModel.getCurrentPasswordEditTextViewModel();
                        }
                        // Slot 1 now observes this LiveData in place of whatever it held before;
                        // with a null view model the slot is cleared and the value stays null. A
                        // later value change comes back as onFieldChange with localFieldId 1.
                        updateLiveDataRegistration(1, viewModelCurrentPasswordEditTextViewModel);

                        if (viewModelCurrentPasswordEditTextViewModel != null) {
                            // read viewModel.currentPasswordEditTextViewModel.getValue()
                            viewModelCurrentPasswordEditTextViewModelGetValue = viewModelCurrentPasswordEditTextViewModel.getValue();
                        }
                }
                // 0x184 is 0x100 | 0x80 | 0x4, the bit for the confirm-password LiveData, which is
                // observed in slot 2.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordConfirmEditTextViewModel
                            viewModelPasswordConfirmEditTextViewModel = viewModel.getPasswordConfirmEditTextViewModel();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordConfirmEditTextViewModel);

                        if (viewModelPasswordConfirmEditTextViewModel != null) {
                            // read viewModel.passwordConfirmEditTextViewModel.getValue()
                            viewModelPasswordConfirmEditTextViewModelGetValue = viewModelPasswordConfirmEditTextViewModel.getValue();
                        }
                }
                // 0x190 is 0x100 | 0x80 | 0x10, the bit for the new-password LiveData, which is
                // observed in slot 4.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPasswordEditTextViewModel
                            viewModelNewPasswordEditTextViewModel = viewModel.getNewPasswordEditTextViewModel();
                        }
                        updateLiveDataRegistration(4, viewModelNewPasswordEditTextViewModel);

                        if (viewModelNewPasswordEditTextViewModel != null) {
                            // read viewModel.newPasswordEditTextViewModel.getValue()
                            viewModelNewPasswordEditTextViewModelGetValue = viewModelNewPasswordEditTextViewModel.getValue();
                        }
                }
                // 0x1a0 is 0x100 | 0x80 | 0x20, the isLoading bit. For example, a value of true
                // gives View.VISIBLE, while false or null gives View.GONE, which also removes the
                // bar from the layout.
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);

                    // If the LiveData is missing, the value stays null, and safeUnbox turns null
                    // into false, so the progress bar is hidden.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxIsLoading
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxIsLoading ? View.VISIBLE : View.GONE
                    progressVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
        // The static texts are set only on a full invalidate, meaning the first bind or a later
        // invalidateAll call. The strings come from the root view's resources, so they follow its
        // current configuration.
        if ((dirtyFlags & 0x100L) != 0) {

                this.currentPassword.setEditError(getRoot().getResources().getString(R.string.my_page_error_current_password));
                this.currentPassword.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_password));
                this.currentPassword.setEditTitle(getRoot().getResources().getString(R.string.my_page_current_password));
                this.currentPassword.setInputType(0x81);
                // Each field starts without its error shown; the error text set above only takes
                // effect once isError is turned on elsewhere.
                this.currentPassword.setIsError(false);
                this.newPassword.setEditError(getRoot().getResources().getString(R.string.my_page_error_new_password));
                this.newPassword.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_password));
                this.newPassword.setEditTitle(getRoot().getResources().getString(R.string.my_page_new_password));
                this.newPassword.setInputType(0x81);
                this.newPassword.setIsError(false);
                this.newPasswordConfirm.setEditError(getRoot().getResources().getString(R.string.my_page_error_new_password_confirmation));
                this.newPasswordConfirm.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_password));
                this.newPasswordConfirm.setEditTitle(getRoot().getResources().getString(R.string.my_page_new_password));
                this.newPasswordConfirm.setInputType(0x81);
                this.newPasswordConfirm.setIsError(false);
        }
        // The included binding receives the current MyPageEditTextViewModel, or null when the view
        // model or its LiveData is absent.
        if ((dirtyFlags & 0x182L) != 0) {

                this.currentPassword.setViewModel(viewModelCurrentPasswordEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                this.newPassword.setViewModel(viewModelNewPasswordEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.newPasswordConfirm.setViewModel(viewModelPasswordConfirmEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility is written only when the isLoading, viewModel or full-invalidate bit was
            // set, so an unrelated change leaves the progress bar untouched.
            this.progress.setVisibility(progressVisibility);
        }
        // executeBindingsOn runs each included binding's pending work now, after its variables
        // were set above, so it renders the new values in this same pass.
        executeBindingsOn(currentPassword);
        executeBindingsOn(newPassword);
        executeBindingsOn(newPasswordConfirm);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPassword
        flag 1 (0x2L): viewModel.currentPasswordEditTextViewModel
        flag 2 (0x4L): viewModel.passwordConfirmEditTextViewModel
        flag 3 (0x8L): newPassword
        flag 4 (0x10L): viewModel.newPasswordEditTextViewModel
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): newPasswordConfirm
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading)?View.VISIBLE:View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isLoading)?View.VISIBLE:View.GONE
    flag mapping end*/
}

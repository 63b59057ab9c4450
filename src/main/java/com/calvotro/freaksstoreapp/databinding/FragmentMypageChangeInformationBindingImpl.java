/*
 * Binds the my-page change-information layout to a MypageChangeInfoViewModel. The view tree is
 * mapped into fourteen slots: four LinearLayouts, seven included child bindings (six single-line
 * edit fields and one drop-down button) and three radio buttons. Six LiveData-held
 * MyPageEditTextViewModel values from the view model are observed and passed to the matching child
 * bindings. Fixed titles, hints, error texts, input types and error flags are applied only on a
 * full rebind. State is shared through the mDirtyFlags bit mask: setters and change callbacks set
 * bits under the object lock, and executeBindings takes and clears the mask, updates only the
 * parts whose bits are set, then runs each child's bindings.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel;
import com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel;

/**
 * The child and radio fields are declared in the abstract superclass. This class adds the
 * dirty-bit bookkeeping and the rules for when each child is updated.
 */
public final class FragmentMypageChangeInformationBindingImpl extends FragmentMypageChangeInformationBinding {

    /**
     * Tells mapBindings which container slots hold included layouts and which slot each include's
     * binding goes into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total: 0 to 3 are the LinearLayouts, 4 to 10 are the included
        // bindings, and 11 to 13 are the radio buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays are read in parallel, so position i of each describes one include. For
        // container slot 1, the tag names, the slots 8, 9 and 10, and the layout resources line up
        // one to one.
        sIncludes.setIncludes(1, 
            new String[] {"view_my_page_edittext_single_line", "view_my_page_drop_down_button", "view_my_page_edittext_single_line"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_my_page_edittext_single_line, R.layout.view_my_page_drop_down_button, R.layout.view_my_page_edittext_single_line});
        sIncludes.setIncludes(2, 
            new String[] {"view_my_page_edittext_single_line", "view_my_page_edittext_single_line"},
            new int[] {4, 5},
            new int[] {R.layout.view_my_page_edittext_single_line, R.layout.view_my_page_edittext_single_line});
        sIncludes.setIncludes(3, 
            new String[] {"view_my_page_edittext_single_line", "view_my_page_edittext_single_line"},
            new int[] {6, 7},
            new int[] {R.layout.view_my_page_edittext_single_line, R.layout.view_my_page_edittext_single_line});
        // These views are found by resource id rather than by tag, and each is stored at the slot
        // given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_men, 11);
        sViewsWithIds.put(R.id.radio_women, 12);
        sViewsWithIds.put(R.id.radio_unselect, 13);
    }

    /**
     * Its second parameter goes to the private constructor and mapBindings as the binding
     * component, and its first as the root view. mapBindings fills the 14-slot array that the
     * private constructor reads from.
     */
    public FragmentMypageChangeInformationBindingImpl(@NonNull View bindingComponent, @Nullable DataBindingComponent root) {
        this(root, bindingComponent, mapBindings(root, bindingComponent, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass fields are filled from fixed slots, so changing the layout's include order means
     * changing these indices too. The constructor registers the children, clears the container
     * tags, tags the root, and finally schedules the first full bind.
     */
    private FragmentMypageChangeInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewMyPageDropDownButtonBinding) bindings[9]
            , (ViewMyPageEdittextSingleLineBinding) bindings[8]
            , (ViewMyPageEdittextSingleLineBinding) bindings[5]
            , (ViewMyPageEdittextSingleLineBinding) bindings[7]
            , (ViewMyPageEdittextSingleLineBinding) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            , (ViewMyPageEdittextSingleLineBinding) bindings[6]
            , (ViewMyPageEdittextSingleLineBinding) bindings[4]
            );
        // Registering a contained binding makes that child report its own changes back through
        // onFieldChange and lets this binding drive it.
        setContainedBinding(this.birthdayButton);
        setContainedBinding(this.mailAddress);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.nameKana);
        setContainedBinding(this.phoneNumber);
        setContainedBinding(this.surnamaKana);
        setContainedBinding(this.surname);
        // setRootTag runs only after every child is registered. invalidateAll then comes last so
        // that its first pass sees the complete set of fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, leaving only bit 14 set. Every mask in
     * executeBindings includes bit 14 (for example, 0x6002 & 0x4000 is non-zero), so the next pass
     * reloads all six LiveData values and reapplies the fixed texts. Each child is also
     * invalidated so it rebinds fully.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        surname.invalidateAll();
        name.invalidateAll();
        surnamaKana.invalidateAll();
        nameKana.invalidateAll();
        mailAddress.invalidateAll();
        birthdayButton.invalidateAll();
        phoneNumber.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then asks each child in turn. A pending
     * change in any one child is enough to report true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (surname.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (surnamaKana.hasPendingBindings()) {
            return true;
        }
        if (nameKana.hasPendingBindings()) {
            return true;
        }
        if (mailAddress.hasPendingBindings()) {
            return true;
        }
        if (birthdayButton.hasPendingBindings()) {
            return true;
        }
        if (phoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each localFieldId maps to dirty bit 1 << localFieldId. For example, id 4 (mail-address
     * LiveData) sets 0x10 and id 12 (phone child) sets 0x1000. LiveData ids match the numbers
     * passed to updateLiveDataRegistration. Any unknown id returns false, meaning nothing is
     * marked dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurname((ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSurnameKanaEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 2 :
                return onChangeName((ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 3 :
                return onChangeSurnamaKana((ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMailAddressEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 5 :
                return onChangeNameEditTextViewModelNameEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 6 :
                return onChangeNameKana((ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 7 :
                return onChangeNameKanaEditTextViewModelNameKanaEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 8 :
                return onChangePhoneNumberEditTextViewModelPhoneNumberEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 9 :
                return onChangeMailAddress((ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 10 :
                return onChangeBirthdayButton((ViewMyPageDropDownButtonBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSurnameEditTextViewModel((MutableLiveData<MyPageEditTextViewModel>) object, fieldId);
            case 12 :
                return onChangePhoneNumber((ViewMyPageEdittextSingleLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for a change to the whole object, marks the bit and
     * asks for a rebind. Any other field id returns false and is ignored. The child-binding bits
     * set by handlers like this one are not tested by any branch in executeBindings; what they
     * cause is a pass, and every pass ends by executing each child's bindings.
     */
    private boolean onChangeSurname(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the surname-kana LiveData. Setting it makes the next pass re-read that
     * LiveData's value and hand it to the matching child, through the 0x6002 branch.
     */
    private boolean onChangeViewModelSurnameKanaEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> SurnameKanaEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurnamaKana(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailAddressEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> MailAddressEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEditTextViewModelNameEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> NameEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameKana(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameKanaEditTextViewModelNameKanaEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> NameKanaEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberEditTextViewModelPhoneNumberEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> PhoneNumberEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMailAddress(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The drop-down child has no LiveData counterpart, so this bit only triggers a pass. In that
     * pass the birthday child is refreshed through executeBindingsOn.
     */
    private boolean onChangeBirthdayButton(ViewMyPageDropDownButtonBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurnameEditTextViewModel(MutableLiveData<MyPageEditTextViewModel> SurnameEditTextViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(ViewMyPageEdittextSingleLineBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed on to every child so that their LiveData observers follow the same
     * lifecycle. The superclass call covers the six LiveData registrations made by this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        surname.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        surnamaKana.setLifecycleOwner(lifecycleOwner);
        nameKana.setLifecycleOwner(lifecycleOwner);
        mailAddress.setLifecycleOwner(lifecycleOwner);
        birthdayButton.setLifecycleOwner(lifecycleOwner);
        phoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any id other than the view model's, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the viewModel variable
        if (37 == variableId) {
            setViewModel((MypageChangeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is part of every LiveData mask, so a new view model makes the next pass fetch all
     * six LiveData fields again and re-register their observers. With a null view model, each
     * registration is cleared and each edit-field child receives null.
     */
    @Override
    public final void setViewModel(@Nullable MypageChangeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Reads the view model's LiveData fields, keeps the observer registrations in line with them,
     * and pushes values into the children. The fixed texts are applied only on a full rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one object
        // even if setViewModel is called on another thread.
        MypageChangeInfoViewModel viewModel = mViewModel;
        LiveData<MyPageEditTextViewModel> surnameKanaEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> mailAddressEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> nameEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> nameKanaEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> phoneNumberEditTextViewModel = null;
        LiveData<MyPageEditTextViewModel> surnameEditTextViewModel = null;
        MyPageEditTextViewModel surnameKanaEditTextViewModelGetValue = null;
        MyPageEditTextViewModel mailAddressEditTextViewModelGetValue = null;
        MyPageEditTextViewModel nameEditTextViewModelGetValue = null;
        MyPageEditTextViewModel nameKanaEditTextViewModelGetValue = null;
        MyPageEditTextViewModel phoneNumberEditTextViewModelGetValue = null;
        MyPageEditTextViewModel surnameEditTextViewModelGetValue = null;

        // 0x69b2 is the union of the six LiveData bits plus bits 13 and 14. The block is skipped
        // when only child-binding bits are set.
        if ((dirtyFlags & 0x69b2L) != 0) {
                // Each branch fires on its own LiveData bit, a view model change (0x2000) or a
                // full rebind (0x4000). Example: when only the mail-address LiveData changes
                // (0x10), only the 0x6010 branch runs.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.surnameKanaEditTextViewModel
                            surnameKanaEditTextViewModel = viewModel.getSurnameKanaEditTextViewModel();
                        }
                        // Registration happens even when the LiveData is null, so an observer left
                        // from an earlier view model is replaced or removed.
                        updateLiveDataRegistration(1, surnameKanaEditTextViewModel);

                        // A null LiveData leaves the value null, and that null is later passed to
                        // the child's setViewModel.
                        if (surnameKanaEditTextViewModel != null) {
                            // read viewModel.surnameKanaEditTextViewModel.getValue()
                            surnameKanaEditTextViewModelGetValue = surnameKanaEditTextViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mailAddressEditTextViewModel
                            mailAddressEditTextViewModel = viewModel.getMailAddressEditTextViewModel();
                        }
                        updateLiveDataRegistration(4, mailAddressEditTextViewModel);

                        if (mailAddressEditTextViewModel != null) {
                            // read viewModel.mailAddressEditTextViewModel.getValue()
                            mailAddressEditTextViewModelGetValue = mailAddressEditTextViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameEditTextViewModel
                            nameEditTextViewModel = viewModel.getNameEditTextViewModel();
                        }
                        updateLiveDataRegistration(5, nameEditTextViewModel);

                        if (nameEditTextViewModel != null) {
                            // read viewModel.nameEditTextViewModel.getValue()
                            nameEditTextViewModelGetValue = nameEditTextViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameKanaEditTextViewModel
                            nameKanaEditTextViewModel = viewModel.getNameKanaEditTextViewModel();
                        }
                        updateLiveDataRegistration(7, nameKanaEditTextViewModel);

                        if (nameKanaEditTextViewModel != null) {
                            // read viewModel.nameKanaEditTextViewModel.getValue()
                            nameKanaEditTextViewModelGetValue = nameKanaEditTextViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumberEditTextViewModel
                            phoneNumberEditTextViewModel = viewModel.getPhoneNumberEditTextViewModel();
                        }
                        updateLiveDataRegistration(8, phoneNumberEditTextViewModel);

                        if (phoneNumberEditTextViewModel != null) {
                            // read viewModel.phoneNumberEditTextViewModel.getValue()
                            phoneNumberEditTextViewModelGetValue = phoneNumberEditTextViewModel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.surnameEditTextViewModel
                            surnameEditTextViewModel = viewModel.getSurnameEditTextViewModel();
                        }
                        updateLiveDataRegistration(11, surnameEditTextViewModel);

                        if (surnameEditTextViewModel != null) {
                            // read viewModel.surnameEditTextViewModel.getValue()
                            surnameEditTextViewModelGetValue = surnameEditTextViewModel.getValue();
                        }
                }
        }
        // Runs only on a full rebind, as after invalidateAll. The texts come from the root view's
        // resources at that moment, and the fixed input-type codes and error flags are set once
        // per full rebind, not on each data change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.birthdayButton.setEditTitle(getRoot().getResources().getString(R.string.my_page_birthday));
            this.birthdayButton.setIsError(false);
            this.mailAddress.setEditTitle(getRoot().getResources().getString(R.string.my_page_mail_address));
            this.mailAddress.setEditHint(getRoot().getResources().getString(R.string.my_page_hint_mail_address));
            this.mailAddress.setEditError(getRoot().getResources().getString(R.string.my_page_mail_address_error));
            this.mailAddress.setIsError(true);
            this.mailAddress.setInputType(33);
            this.name.setEditTitle(getRoot().getResources().getString(R.string.my_page_name));
            this.name.setEditHint(getRoot().getResources().getString(R.string.my_page_name_change_info_hint));
            this.name.setEditError(getRoot().getResources().getString(R.string.my_page_name_error));
            this.name.setInputType(1);
            this.name.setIsError(true);
            this.nameKana.setEditTitle(getRoot().getResources().getString(R.string.my_page_name_kana));
            this.nameKana.setEditHint(getRoot().getResources().getString(R.string.my_page_name_kana_hint));
            this.nameKana.setEditError(getRoot().getResources().getString(R.string.my_page_name_kana_error));
            this.nameKana.setInputType(1);
            this.nameKana.setIsError(true);
            this.phoneNumber.setEditTitle(getRoot().getResources().getString(R.string.my_page_phone_number));
            this.phoneNumber.setEditHint(getRoot().getResources().getString(R.string.my_page_phone_number_hint));
            this.phoneNumber.setEditError(getRoot().getResources().getString(R.string.my_page_phone_number_error));
            this.phoneNumber.setInputType(8194);
            this.phoneNumber.setIsError(true);
            this.surnamaKana.setEditTitle(getRoot().getResources().getString(R.string.my_page_surname_kana_hint));
            this.surnamaKana.setEditHint(getRoot().getResources().getString(R.string.my_page_surname_kana_change_info_hint));
            this.surnamaKana.setEditError(getRoot().getResources().getString(R.string.my_page_name_kana_error));
            this.surnamaKana.setInputType(1);
            this.surnamaKana.setIsError(false);
            this.surname.setEditTitle(getRoot().getResources().getString(R.string.my_page_surname_hint));
            this.surname.setEditHint(getRoot().getResources().getString(R.string.my_page_surname_change_info_hint));
            this.surname.setEditError(getRoot().getResources().getString(R.string.my_page_name_error));
            this.surname.setInputType(1);
            this.surname.setIsError(false);
        }
        // Each child receives its value under the same mask that loaded it, so a child is touched
        // only when its LiveData, the view model or everything changed.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mailAddress.setViewModel(mailAddressEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.name.setViewModel(nameEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.nameKana.setViewModel(nameKanaEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.phoneNumber.setViewModel(phoneNumberEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.surnamaKana.setViewModel(surnameKanaEditTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.surname.setViewModel(surnameEditTextViewModelGetValue);
        }
        // Children run last so that the values set on them above take effect in this same pass.
        // This runs on every pass, whichever bits were set.
        executeBindingsOn(surname);
        executeBindingsOn(name);
        executeBindingsOn(surnamaKana);
        executeBindingsOn(nameKana);
        executeBindingsOn(mailAddress);
        executeBindingsOn(birthdayButton);
        executeBindingsOn(phoneNumber);
    }
    // bits 0-12: child bindings and LiveData fields, bit 13: viewModel, bit 14: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the change-address fragment layout to a MypageChangeInfoViewModel by driving five included
 * layouts: a postal code field, three address fields and a shop drop-down, plus a search button.
 * Changes are recorded as bits in mDirtyFlags. setViewModel, invalidateAll and the LiveData or
 * child callbacks routed through onFieldChange set these bits and ask for a rebind.
 * executeBindings then snapshots the bits and reads only the LiveData holders whose group is
 * dirty, re-registering their observers. It pushes the values into the matching child bindings and
 * runs the children's own bindings. On the first pass it also sets every child's fixed title,
 * hint, error text and input type from string resources.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.BR;
import com.calvotro.freaksstoreapp.R;

public final class FragmentMypageChangeAddressBindingImpl extends FragmentMypageChangeAddressBinding  {

    /**
     * Records which included layouts sit under which container slot, so mapBindings can build the
     * child bindings while walking the view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots match the array size passed to mapBindings: 0 to 2 are the LinearLayout
        // containers, 3 to 7 the included layouts, and 8 the search button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The name, slot and layout-id arrays are parallel and must keep the same length and
        // order. Under container 1, the three edit fields take slots 4, 5 and 6, and the drop-down
        // takes slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_my_page_edittext_single_line", "view_my_page_edittext_single_line", "view_my_page_edittext_single_line", "view_my_page_drop_down_button_single_line"},
            new int[] {4, 5, 6, 7},
            new int[] {com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext_single_line,
                com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext_single_line,
                com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext_single_line,
                com.calvotro.freaksstoreapp.R.layout.view_my_page_drop_down_button_single_line});
        // Container 2 holds one more edit-field include, which takes slot 3 and becomes
        // postalCode.
        sIncludes.setIncludes(2, 
            new String[] {"view_my_page_edittext_single_line"},
            new int[] {3},
            new int[] {com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext_single_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search_addres view gets slot 8, which the private constructor casts to Button.
        sViewsWithIds.put(R.id.search_addres, 8);
    }

    public FragmentMypageChangeAddressBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 9-element array indexed by the slots declared in the static tables.
        // That array must exist before the superclass constructor can receive its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The bindings have to be mapped before the super constructor runs
    private FragmentMypageChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot table above. Moving an include to another slot without
        // updating these indices would throw ClassCastException here.
        super(bindingComponent, root
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) bindings[5]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) bindings[6]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.calvotro.freaksstoreapp.databinding.ViewMyPageDropDownButtonSingleLineBinding) bindings[7]
            );
        // Registers each included binding as contained by this one, so the parent tracks it as a
        // child binding.
        setContainedBinding(this.address1);
        setContainedBinding(this.address2);
        setContainedBinding(this.address3);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.postalCode);
        setContainedBinding(this.shopButton);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first pass, which sets the static texts and reads every LiveData
        // holder.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with just the
                // init bit 0x400. That bit is part of every group mask in executeBindings (0x671,
                // 0x601, 0x610, 0x620, 0x640), so the next pass still runs every block.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated too, so their own first pass runs along with this one.
        postalCode.invalidateAll();
        address1.invalidateAll();
        address2.invalidateAll();
        address3.invalidateAll();
        shopButton.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postalCode.hasPendingBindings()) {
            return true;
        }
        if (address1.hasPendingBindings()) {
            return true;
        }
        if (address2.hasPendingBindings()) {
            return true;
        }
        if (address3.hasPendingBindings()) {
            return true;
        }
        if (shopButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setViewModel passes to notifyPropertyChanged. No other variable
        // id is accepted.
        if (37 == variableId) {
            setViewModel((com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel) variable);
        }
        else {
            // Returns false so the caller knows that this variable does not exist in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel ViewModel) {
        // A null view model is allowed; the next pass then reads null for all four holders,
        // unregisters their observers and gives each edit field a null view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in all four LiveData group masks, so a new view model makes the next
            // pass re-read and re-register all four holders.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each child so that any LiveData bound inside the included
        // layouts is observed against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        postalCode.setLifecycleOwner(lifecycleOwner);
        address1.setLifecycleOwner(lifecycleOwner);
        address2.setLifecycleOwner(lifecycleOwner);
        address3.setLifecycleOwner(lifecycleOwner);
        shopButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostalCodeEditTextViewModel((androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel>) object, fieldId);
            case 1 :
                return onChangeAddress1((com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 2 :
                return onChangeAddress2((com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 3 :
                return onChangeShopButton((com.calvotro.freaksstoreapp.databinding.ViewMyPageDropDownButtonSingleLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAddr3EditTextViewModel((androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelAddr2EditTextViewModel((androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelAddr1EditTextViewModel((androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel>) object, fieldId);
            case 7 :
                return onChangePostalCode((com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) object, fieldId);
            case 8 :
                return onChangeAddress3((com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding) object, fieldId);
        }
        // Ids outside 0 to 8 change nothing and report no rebind.
        return false;
    }
    private boolean onChangeViewModelPostalCodeEditTextViewModel(androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> ViewModelPostalCodeEditTextViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the holder dirty. Any specific field id
        // returns false and leaves the flags untouched, and each handler below follows this same
        // rule for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress1(com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding Address1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress2(com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding Address2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopButton(com.calvotro.freaksstoreapp.databinding.ViewMyPageDropDownButtonSingleLineBinding ShopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddr3EditTextViewModel(androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> ViewModelAddr3EditTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddr2EditTextViewModel(androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> ViewModelAddr2EditTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddr1EditTextViewModel(androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> ViewModelAddr1EditTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalCode(com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding PostalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress3(com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBinding Address3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> viewModelAddr3EditTextViewModel = null;
        androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> viewModelAddr2EditTextViewModel = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> viewModelAddr1EditTextViewModel = null;
        androidx.lifecycle.MutableLiveData<com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel> viewModelPostalCodeEditTextViewModel = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel addr1EditTextViewModel1 = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel addr2EditTextViewModel1 = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel addr3EditTextViewModel1 = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageEditTextViewModel postalCodeEditTextViewModel1 = null;

        // Each group mask is that holder's own bit plus the view-model bit 0x200 and the init bit
        // 0x400. For example, a postal-code LiveData change sets only 0x1: 0x1 & 0x601 is nonzero,
        // while the masks 0x610, 0x620 and 0x640 are not hit, so only the postal code holder is
        // re-read.
        if ((dirtyFlags & 0x671L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postalCodeEditTextViewModel
                        viewModelPostalCodeEditTextViewModel = viewModel.getPostalCodeEditTextViewModel();
                    }
                    // The observer on slot 0 is swapped to the current holder, or removed when the
                    // holder is null. This runs even with a null view model so an old holder stops
                    // reporting into this binding.
                    updateLiveDataRegistration(0, viewModelPostalCodeEditTextViewModel);


                    // getValue may itself be null, and in that case the postal code field receives
                    // a null view model.
                    if (viewModelPostalCodeEditTextViewModel != null) {
                        // read viewModel.postalCodeEditTextViewModel.getValue()
                        postalCodeEditTextViewModel1 = viewModelPostalCodeEditTextViewModel.getValue();
                    }
            }
            // Same pattern for the third address line, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addr3EditTextViewModel
                        viewModelAddr3EditTextViewModel = viewModel.getAddr3EditTextViewModel();
                    }
                    updateLiveDataRegistration(4, viewModelAddr3EditTextViewModel);


                    if (viewModelAddr3EditTextViewModel != null) {
                        // read viewModel.addr3EditTextViewModel.getValue()
                        addr3EditTextViewModel1 = viewModelAddr3EditTextViewModel.getValue();
                    }
            }
            // Same pattern for the second address line, using slot 5 and bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addr2EditTextViewModel
                        viewModelAddr2EditTextViewModel = viewModel.getAddr2EditTextViewModel();
                    }
                    updateLiveDataRegistration(5, viewModelAddr2EditTextViewModel);


                    if (viewModelAddr2EditTextViewModel != null) {
                        // read viewModel.addr2EditTextViewModel.getValue()
                        addr2EditTextViewModel1 = viewModelAddr2EditTextViewModel.getValue();
                    }
            }
            // Same pattern for the first address line, using slot 6 and bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addr1EditTextViewModel
                        viewModelAddr1EditTextViewModel = viewModel.getAddr1EditTextViewModel();
                    }
                    updateLiveDataRegistration(6, viewModelAddr1EditTextViewModel);


                    if (viewModelAddr1EditTextViewModel != null) {
                        // read viewModel.addr1EditTextViewModel.getValue()
                        addr1EditTextViewModel1 = viewModelAddr1EditTextViewModel.getValue();
                    }
            }
        }
        // Runs only on a pass that carries the init bit set by invalidateAll. The three address
        // fields start with the error flag set to true, while the postal code and shop fields
        // start with it set to false.
        if ((dirtyFlags & 0x400L) != 0) {

            this.address1.setEditTitle(getRoot().getResources().getString(R.string.my_page_address1));
            this.address1.setEditHint(getRoot().getResources().getString(R.string.my_page_address1_hint));
            this.address1.setEditError(getRoot().getResources().getString(R.string.my_page_address1_error));
            this.address1.setInputType(InputType.TYPE_CLASS_TEXT);
            this.address1.setIsError(true);
            this.address2.setEditTitle(getRoot().getResources().getString(R.string.my_page_address2));
            this.address2.setEditHint(getRoot().getResources().getString(R.string.my_page_address2_hint));
            this.address2.setEditError(getRoot().getResources().getString(R.string.my_page_address2_error));
            this.address2.setInputType(InputType.TYPE_CLASS_TEXT);
            this.address2.setIsError(true);
            this.address3.setEditTitle(getRoot().getResources().getString(R.string.my_page_address3));
            this.address3.setEditHint(getRoot().getResources().getString(R.string.my_page_address3_hint));
            this.address3.setEditError(getRoot().getResources().getString(R.string.my_page_address3_error));
            this.address3.setInputType(InputType.TYPE_CLASS_TEXT);
            this.address3.setIsError(true);
            // The postal code input combines the number class with the decimal flag.
            this.postalCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.postalCode.setEditTitle(getRoot().getResources().getString(R.string.my_page_postal_code));
            this.postalCode.setEditHint(getRoot().getResources().getString(R.string.my_page_postal_code_hint));
            this.postalCode.setEditError(getRoot().getResources().getString(R.string.my_page_postal_code_error));
            this.postalCode.setIsError(false);
            this.shopButton.setEditError(getRoot().getResources().getString(R.string.my_page_shop_error));
            this.shopButton.setEditHint(getRoot().getResources().getString(R.string.my_page_shop_hint));
            this.shopButton.setEditTitle(getRoot().getResources().getString(R.string.my_page_shop));
            this.shopButton.setIsError(false);
        }
        // Each push uses exactly the same mask as its read block above. A child is therefore only
        // updated when its local was actually read; otherwise the null default would clear the
        // child's view model.
        if ((dirtyFlags & 0x640L) != 0) {

            this.address1.setViewModel(addr1EditTextViewModel1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.address2.setViewModel(addr2EditTextViewModel1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.address3.setViewModel(addr3EditTextViewModel1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.postalCode.setViewModel(postalCodeEditTextViewModel1);
        }
        // Runs the included bindings in this same pass, so they reflect the view models that were
        // just pushed.
        executeBindingsOn(postalCode);
        executeBindingsOn(address1);
        executeBindingsOn(address2);
        executeBindingsOn(address3);
        executeBindingsOn(shopButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postalCodeEditTextViewModel
        flag 1 (0x2L): address1
        flag 2 (0x4L): address2
        flag 3 (0x8L): shopButton
        flag 4 (0x10L): viewModel.addr3EditTextViewModel
        flag 5 (0x20L): viewModel.addr2EditTextViewModel
        flag 6 (0x40L): viewModel.addr1EditTextViewModel
        flag 7 (0x80L): postalCode
        flag 8 (0x100L): address3
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

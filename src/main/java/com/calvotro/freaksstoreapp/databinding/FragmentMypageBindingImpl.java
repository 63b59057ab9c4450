/*
 * Binds the my-page fragment layout to a MyPageViewModel. It tracks pending work as bits in
 * mDirtyFlags, and the flag mapping at the end of the class defines those bits. Setting the view
 * model, or a change in its isLoading or isLogined LiveData, sets a bit and schedules a rebind.
 * executeBindings then reads those values and switches the progress bar and the logged-in and
 * guest sections between VISIBLE and GONE. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also pass each call on to the six included sub-layout bindings.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

public final class FragmentMypageBindingImpl extends FragmentMypageBinding {

    /**
     * Holds the six included sub-layouts, which all sit under the view in slot 1 and are stored in
     * binding slots 5 to 10 of a 14-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_account_guest", "layout_account_rank", "layout_card_information", "layout_card_information_table", "layout_account_information", "layout_shopping_information"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.calvotro.freaksstoreapp.R.layout.layout_account_guest,
                com.calvotro.freaksstoreapp.R.layout.layout_account_rank,
                com.calvotro.freaksstoreapp.R.layout.layout_card_information,
                com.calvotro.freaksstoreapp.R.layout.layout_card_information_table,
                com.calvotro.freaksstoreapp.R.layout.layout_account_information,
                com.calvotro.freaksstoreapp.R.layout.layout_shopping_information});
        // Lists views that have ids but no bound expressions, so mapBindings puts them in slots 11
        // to 13 and nothing here writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvotro.freaksstoreapp.R.id.swipe_refresh, 11);
        sViewsWithIds.put(com.calvotro.freaksstoreapp.R.id.stage_title, 12);
        sViewsWithIds.put(com.calvotro.freaksstoreapp.R.id.stage_description, 13);
    }

    /**
     * mapBindings walks the root view once and fills a 14-element array by slot, which the private
     * constructor then casts into typed fields.
     */
    public FragmentMypageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 are the two ConstraintLayouts that are not kept as fields; they are only read
     * here to clear their tags.
     */
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBinding) bindings[9]
            , (com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding) bindings[7]
            , (com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding) bindings[8]
            , (com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBinding) bindings[6]
            , (com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBinding) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.aboutMemberStage.setTag(null);
        // Registering each included binding as a child lets its changes reach onFieldChange with
        // local ids 0 to 5.
        setContainedBinding(this.account);
        setContainedBinding(this.cardDetail);
        setContainedBinding(this.cardDetailTable);
        setContainedBinding(this.cardRank);
        setContainedBinding(this.guest);
        this.logoutButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.progress.setTag(null);
        setContainedBinding(this.shoppingInformation);
        setRootTag(root);
        // Forces the first full bind; without it the views keep their XML visibility until some
        // value changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x200 lies inside the 0x3c0,
                // 0x340 and 0x380 masks that executeBindings tests, so every value is recomputed
                // anyway.
                mDirtyFlags = 0x200L;
        }
        guest.invalidateAll();
        cardRank.invalidateAll();
        cardDetail.invalidateAll();
        cardDetailTable.invalidateAll();
        account.invalidateAll();
        shoppingInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first source of pending work: this binding's own mask first,
            // then each child in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guest.hasPendingBindings()) {
            return true;
        }
        if (cardRank.hasPendingBindings()) {
            return true;
        }
        if (cardDetail.hasPendingBindings()) {
            return true;
        }
        if (cardDetailTable.hasPendingBindings()) {
            return true;
        }
        if (account.hasPendingBindings()) {
            return true;
        }
        if (shoppingInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (37 == variableId) {
            setViewModel((com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel ViewModel) {
        // A null view model is allowed: both values then unbox to false, which shows the guest
        // views and hides the progress bar and the logged-in views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 falls in both the 0x340 and 0x380 masks, so the next pass reads and
            // re-registers both LiveData of the new view model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registered in slots 6 and 7 need a lifecycle owner to be observed, and
        // passing the owner to each child lets their own LiveData be observed too.
        super.setLifecycleOwner(lifecycleOwner);
        guest.setLifecycleOwner(lifecycleOwner);
        cardRank.setLifecycleOwner(lifecycleOwner);
        cardDetail.setLifecycleOwner(lifecycleOwner);
        cardDetailTable.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
        shoppingInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 to 5 are the child
        // bindings, 6 is isLoading and 7 is isLogined, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardRank((com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBinding) object, fieldId);
            case 1 :
                return onChangeCardDetailTable((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding) object, fieldId);
            case 2 :
                return onChangeCardDetail((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding) object, fieldId);
            case 3 :
                return onChangeShoppingInformation((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBinding) object, fieldId);
            case 4 :
                return onChangeAccount((com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBinding) object, fieldId);
            case 5 :
                return onChangeGuest((com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLogined((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on; any other id returns false and sets no bit. Bits 0x1 to 0x20 are
     * not tested in executeBindings, so they only keep hasPendingBindings true until the next pass
     * clears the mask.
     */
    private boolean onChangeCardRank(com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBinding CardRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailTable(com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding CardDetailTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetail(com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding CardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingInformation(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBinding ShoppingInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBinding Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuest(com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBinding Guest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 falls only in the 0x340 mask, so a loading change touches the progress bar alone.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 falls only in the 0x380 mask, so a login change updates just the five login-dependent
     * views.
     */
    private boolean onChangeViewModelIsLogined(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogined, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to 0, which equals View.VISIBLE, but each one is applied only under the
        // same mask that computes it.
        int viewModelIsLoadingIsShow = 0;
        int viewModelIsLoginedIsShow = 0;
        int viewModelIsLoginedIsHidden = 0;
        MyPageViewModel viewModel = mViewModel;

        // 0x3c0 covers bits 6 to 9: isLoading, isLogined, the view model itself and
        // invalidate-all.
        if ((dirtyFlags & 0x3c0L) != 0) {
            // Example: if only isLogined changed, 0x80 & 0x340 is 0, so isLoading is neither
            // re-read nor re-registered and the progress bar is left alone.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering slot 6 swaps the observer to the current LiveData, and passing
                // null drops the old registration, so a replaced view model stops triggering
                // rebinds.
                updateLiveDataRegistration(6, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                boolean viewModelIsLoadingValue = safeUnbox(viewModelIsLoading != null ? (java.lang.Boolean) viewModelIsLoading.getValue() : null);
                if(viewModelIsLoadingValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingIsShow = ((viewModelIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x380 covers isLogined, the view model and invalidate-all.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelIsLogined = null;
                if (viewModel != null) {
                    // read viewModel.isLogined
                    viewModelIsLogined = viewModel.isLogined();
                }
                updateLiveDataRegistration(7, viewModelIsLogined);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogined.getValue())
                boolean viewModelIsLoginedValue = safeUnbox(viewModelIsLogined != null ? (java.lang.Boolean) viewModelIsLogined.getValue() : null);
                if(viewModelIsLoginedValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogined.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoginedIsShow = ((viewModelIsLoginedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogined.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsLoginedIsHidden = ((viewModelIsLoginedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x380L) != 0) {
            this.aboutMemberStage.setVisibility(viewModelIsLoginedIsHidden);
            this.account.getRoot().setVisibility(viewModelIsLoginedIsShow);
            this.cardRank.getRoot().setVisibility(viewModelIsLoginedIsShow);
            this.guest.getRoot().setVisibility(viewModelIsLoginedIsHidden);
            this.logoutButton.setVisibility(viewModelIsLoginedIsShow);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.progress.setVisibility(viewModelIsLoadingIsShow);
        }
        // Children are executed on every pass whatever the flags say, because they track their own
        // pending state.
        executeBindingsOn(guest);
        executeBindingsOn(cardRank);
        executeBindingsOn(cardDetail);
        executeBindingsOn(cardDetailTable);
        executeBindingsOn(account);
        executeBindingsOn(shoppingInformation);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardRank
        flag 1 (0x2L): cardDetailTable
        flag 2 (0x4L): cardDetail
        flag 3 (0x8L): shoppingInformation
        flag 4 (0x10L): account
        flag 5 (0x20L): guest
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.isLogined
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flags 10-15 (0x400L-0x8000L): branches taken on viewModel.isLogined and viewModel.isLoading
    flag mapping end*/
}

/*
 * Binds an account-information layout whose LinearLayout in slot 1 hosts six included
 * shopping-information cells, and gives each cell a title from a string resource. The static
 * include table tells mapBindings where the cells go. The constructor registers every cell as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan
 * out to the six cells. A cell change reaches onFieldChange, which turns a local id from 0 to 5
 * into one dirty bit, but executeBindings only reads bit 0x80 from invalidateAll when it writes
 * titles.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvotro.freaksstoreapp.BR;
import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

/**
 * The six cell fields are declared in LayoutAccountInformationBinding; this class wires them in
 * and refreshes them.
 */
public final class LayoutAccountInformationBindingImpl extends LayoutAccountInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are eight binding slots: 0 is the root ConstraintLayout, 1 is the LinearLayout,
        // and 2 to 7 are the included cells.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All six includes sit inside slot 1 and use the same cell layout, and the int array gives
        // each include's slot in order, 2 through 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell,
                    com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell,
                    com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell,
                    com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell,
                    com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell,
                    com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell});
    }

    public LayoutAccountInformationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an Object[8] indexed by slot, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private LayoutAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so the slots are passed
        // as 3, 5, 4, 2, 6, 7 rather than in sequence, and this list must change whenever the
        // include table does.
        super(bindingComponent, root
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[3]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[5]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[2]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[6]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each cell is registered as contained so that a rebind requested inside a cell is
        // forwarded to this parent binding.
        setContainedBinding(this.myPageChangeInfo);
        setContainedBinding(this.myPageChangePassword);
        setContainedBinding(this.myPageCreditCard);
        setContainedBinding(this.myPageOrderHistory);
        setContainedBinding(this.myPageSetting);
        setContainedBinding(this.myPageWithdrawal);
        // setRootTag stores this binding on the root view so that it can be found from the view
        // later.
        setRootTag(root);
        // This first invalidation schedules the pass that sets all six titles.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The field starts at all ones, but this call replaces it with 0x80 alone, because each
        // cell is invalidated directly below instead of through bits 0x1 to 0x20.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        myPageOrderHistory.invalidateAll();
        myPageChangeInfo.invalidateAll();
        myPageCreditCard.invalidateAll();
        myPageChangePassword.invalidateAll();
        myPageSetting.invalidateAll();
        myPageWithdrawal.invalidateAll();
        // One rebind request is enough for the cells too, because contained bindings defer to this
        // parent.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first, then each cell is asked in
        // turn, and the first cell with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myPageOrderHistory.hasPendingBindings()) {
            return true;
        }
        if (myPageChangeInfo.hasPendingBindings()) {
            return true;
        }
        if (myPageCreditCard.hasPendingBindings()) {
            return true;
        }
        if (myPageChangePassword.hasPendingBindings()) {
            return true;
        }
        if (myPageSetting.hasPendingBindings()) {
            return true;
        }
        if (myPageWithdrawal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // the view model is type-checked but not kept by this layout
            MyPageViewModel viewModel = (MyPageViewModel) variable;
        }
        else {
            // Any id other than 37 returns false, which reports that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to this binding and then to every cell.
        super.setLifecycleOwner(lifecycleOwner);
        myPageOrderHistory.setLifecycleOwner(lifecycleOwner);
        myPageChangeInfo.setLifecycleOwner(lifecycleOwner);
        myPageCreditCard.setLifecycleOwner(lifecycleOwner);
        myPageChangePassword.setLifecycleOwner(lifecycleOwner);
        myPageSetting.setLifecycleOwner(lifecycleOwner);
        myPageWithdrawal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the cell, from 0 to 5, and must stay in step with the bit each
        // handler below sets; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPageOrderHistory((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 1 :
                return onChangeMyPageChangeInfo((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 2 :
                return onChangeMyPageCreditCard((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 3 :
                return onChangeMyPageChangePassword((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 4 :
                return onChangeMyPageSetting((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 5 :
                return onChangeMyPageWithdrawal((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPageOrderHistory(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageOrderHistory, int fieldId) {
        // Only a BR._all notification, which means the whole cell changed, sets bit 0x1 and
        // returns true; a change to a single property leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits follow the handler order: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 for local ids 0 to 5.
     */
    private boolean onChangeMyPageChangeInfo(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageChangeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPageCreditCard(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageCreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPageChangePassword(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageChangePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPageSetting(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPageWithdrawal(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageWithdrawal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are written only when bit 0x80 from invalidateAll is set; a cell's own bit, from
        // 0x1 to 0x20, never rewrites a title, since each title comes from a fixed string
        // resource.
        if ((dirtyFlags & 0x80L) != 0) {
            this.myPageChangeInfo.setCellTitle(getRoot().getResources().getString(R.string.my_page_change_info));
            this.myPageChangePassword.setCellTitle(getRoot().getResources().getString(R.string.my_page_change_password));
            this.myPageCreditCard.setCellTitle(getRoot().getResources().getString(R.string.my_page_credit_card));
            this.myPageOrderHistory.setCellTitle(getRoot().getResources().getString(R.string.my_page_order_history));
            this.myPageSetting.setCellTitle(getRoot().getResources().getString(R.string.my_page_mail_magazine_setting_title));
            this.myPageWithdrawal.setCellTitle(getRoot().getResources().getString(R.string.my_page_withdrawal));
        }
        // The cells are flushed after their titles are set, so a new title reaches its view in
        // this same pass.
        executeBindingsOn(myPageOrderHistory);
        executeBindingsOn(myPageChangeInfo);
        executeBindingsOn(myPageCreditCard);
        executeBindingsOn(myPageChangePassword);
        executeBindingsOn(myPageSetting);
        executeBindingsOn(myPageWithdrawal);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPageOrderHistory
        flag 1 (0x2L): myPageChangeInfo
        flag 2 (0x4L): myPageCreditCard
        flag 3 (0x8L): myPageChangePassword
        flag 4 (0x10L): myPageSetting
        flag 5 (0x20L): myPageWithdrawal
        flag 7 (0x80L): set by invalidateAll()
    flag mapping end*/
}

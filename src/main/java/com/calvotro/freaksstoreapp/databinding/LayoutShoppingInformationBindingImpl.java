/*
 * Binds a layout whose LinearLayout holds five included cell layouts, and gives each cell its
 * title from string resources. The constructor maps the views, hands the cells to the super
 * constructor, registers them as contained bindings, then calls invalidateAll, which sets the
 * full-rebind flag 0x40 and asks for a rebind. executeBindings writes the five titles only when
 * 0x40 is set, then runs each cell's own pending bindings. A change reported by a cell sets one of
 * bits 0x1 to 0x10 in mDirtyFlags, and every access to that field is under synchronized(this).
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

public final class LayoutShoppingInformationBindingImpl extends LayoutShoppingInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for eight binding slots, matching the count that the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The five cells are included inside view slot 1, the LinearLayout, and go to slots 2 to
        // 6, all inflated from the same cell layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell", "layout_shopping_information_cell"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_shopping_information_cell, R.layout.layout_shopping_information_cell, R.layout.layout_shopping_information_cell, R.layout.layout_shopping_information_cell, R.layout.layout_shopping_information_cell});
        // The view with id cart is found by id and placed in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart, 7);
    }

    public LayoutShoppingInformationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the views under root and fills an eight-element array: slot 0 the
        // ConstraintLayout, 1 the LinearLayout, 2 to 6 the cell bindings, 7 the cart view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The cells reach the super constructor in slot order 2, 3, 6, 4, 5, so slot 6 is its third
     * cell argument.
     */
    private LayoutShoppingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[2]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[3]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[6]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[4]
            , (com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks each cell as contained by this binding, so a cell's rebind requests are handled
        // through this one.
        setContainedBinding(this.myPageAboutDelivery);
        setContainedBinding(this.myPageAboutReturn);
        setContainedBinding(this.myPageContact);
        setContainedBinding(this.myPagePrivacyPolicy);
        setContainedBinding(this.myPageSpecifiedCommercial);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after the super constructor has set the cell fields, because invalidateAll
        // calls invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops any pending cell bits; 0x40 alone already makes
        // executeBindings set every title and run every cell.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        myPageAboutDelivery.invalidateAll();
        myPageAboutReturn.invalidateAll();
        myPagePrivacyPolicy.invalidateAll();
        myPageSpecifiedCommercial.invalidateAll();
        myPageContact.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, under the lock; only when they are zero are the cells
        // asked, returning true at the first cell with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myPageAboutDelivery.hasPendingBindings()) {
            return true;
        }
        if (myPageAboutReturn.hasPendingBindings()) {
            return true;
        }
        if (myPagePrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (myPageSpecifiedCommercial.hasPendingBindings()) {
            return true;
        }
        if (myPageContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is accepted and reported as set, but nothing is stored; any other id returns
        // false, so the caller knows it was not handled.
        if (37 == variableId) {
            // the view model is accepted but not bound in this layout
            MyPageViewModel viewModel = (MyPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every cell, so observers inside the cells follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        myPageAboutDelivery.setLifecycleOwner(lifecycleOwner);
        myPageAboutReturn.setLifecycleOwner(lifecycleOwner);
        myPagePrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        myPageSpecifiedCommercial.setLifecycleOwner(lifecycleOwner);
        myPageContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 selects the cell: 2 is the specified-commercial cell and 3 the
        // privacy-policy cell. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPageAboutDelivery((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 1 :
                return onChangeMyPageAboutReturn((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 2 :
                return onChangeMyPageSpecifiedCommercial((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 3 :
                return onChangeMyPagePrivacyPolicy((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
            case 4 :
                return onChangeMyPageContact((com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPageAboutDelivery(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageAboutDelivery, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, BR._all, marks this binding dirty. For example, the
            // delivery cell reporting _all sets bit 0x1 and returns true, while any other field id
            // leaves the flags alone and returns false.
            case com.calvotro.freaksstoreapp.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyPageAboutReturn(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageAboutReturn, int fieldId) {
        switch (fieldId) {
            case com.calvotro.freaksstoreapp.BR._all: {
                // Same rule for the return cell, using bit 0x2.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyPageSpecifiedCommercial(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageSpecifiedCommercial, int fieldId) {
        switch (fieldId) {
            case com.calvotro.freaksstoreapp.BR._all: {
                // Same rule for the specified-commercial cell, using bit 0x4.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyPagePrivacyPolicy(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPagePrivacyPolicy, int fieldId) {
        switch (fieldId) {
            case com.calvotro.freaksstoreapp.BR._all: {
                // Same rule for the privacy-policy cell, using bit 0x8.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyPageContact(com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBinding MyPageContact, int fieldId) {
        switch (fieldId) {
            case com.calvotro.freaksstoreapp.BR._all: {
                // Same rule for the contact cell, using bit 0x10.
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change made while the bindings run
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind writes the titles. After construction the flags are 0x40, so all five
        // titles are set. If only a cell reported a change, say 0x2, this block is skipped and
        // just the cells run.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each setCellTitle stores the text, flags its cell dirty and asks for a rebind, which
            // the executeBindingsOn calls below carry out.
            this.myPageAboutDelivery.setCellTitle(getRoot().getResources().getString(R.string.my_page_about_delivery));
            this.myPageAboutReturn.setCellTitle(getRoot().getResources().getString(R.string.my_page_about_return));
            this.myPageContact.setCellTitle(getRoot().getResources().getString(R.string.my_page_contact));
            this.myPagePrivacyPolicy.setCellTitle(getRoot().getResources().getString(R.string.my_page_privacy_policy));
            this.myPageSpecifiedCommercial.setCellTitle(getRoot().getResources().getString(R.string.my_page_specified_commercial));
        }
        // Running the cells after the titles are set lets the new titles reach their text views in
        // this same pass.
        executeBindingsOn(myPageAboutDelivery);
        executeBindingsOn(myPageAboutReturn);
        executeBindingsOn(myPagePrivacyPolicy);
        executeBindingsOn(myPageSpecifiedCommercial);
        executeBindingsOn(myPageContact);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-4 (0x1L-0x10L): contained cell bindings, by local field id
        flag 6 (0x40L): full rebind, sets all cell titles
    flag mapping end*/
}

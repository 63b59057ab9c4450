/*
 * Binds one information cell, whose title string is shown in the text view at slot 1. setCellTitle
 * stores the value and sets bit 0x1, and invalidateAll sets the full-rebind bit 0x4.
 * executeBindings copies the title into the text view when either bit is pending. Every access to
 * mDirtyFlags is under synchronized(this).
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel;

public final class LayoutShoppingInformationCellBindingImpl extends LayoutShoppingInformationCellBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids go to slots 2 to 5; slot 0 is the cell root and slot 1 the title
        // text view.
        sViewsWithIds.put(R.id.sub_information, 2);
        sViewsWithIds.put(R.id.sub_title1, 3);
        sViewsWithIds.put(R.id.sub_title2, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }
    @NonNull
    public final TextView mboundView1;

    public LayoutShoppingInformationCellBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutShoppingInformationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cell.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings writes the title even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is the title and goes through setCellTitle. Id 37 is accepted but not stored, and
        // any other id returns false. A non-String value under id 5 fails the cast.
        if (5 == variableId) {
            setCellTitle((String) variable);
        }
        else if (37 == variableId) {
            // the view model is accepted but not bound in this layout
            MyPageViewModel viewModel = (MyPageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCellTitle(@Nullable String CellTitle) {
        this.mCellTitle = CellTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that bindable 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editTitle = mCellTitle;

        // 0x5 covers the title bit and the full-rebind bit. After setCellTitle the flags are 0x1,
        // so the text is set; with neither bit pending, nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, editTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CellTitle
        flag 2 (0x4L): full rebind
    flag mapping end*/
}

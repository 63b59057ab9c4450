/*
 * Connects the views of the card rank contents header to their binding without binding any data. A
 * static table maps eleven view ids to slots 1 to 11, and mapBindings fills those slots plus the
 * root in slot 0. The constructor then casts each slot to the type the base constructor expects,
 * and rebinding only clears the dirty flags.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

public final class ItemCardRankContentsHeaderBindingImpl extends ItemCardRankContentsHeaderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must stay in step with the indexes read in the private
        // constructor. For example, R.id.online_discount_rate goes to slot 8, and slot 8 becomes
        // the first argument, onlineDiscountRate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_header_layout, 1);
        sViewsWithIds.put(R.id.rank_title, 2);
        sViewsWithIds.put(R.id.total_amount_layout, 3);
        sViewsWithIds.put(R.id.total_amount, 4);
        sViewsWithIds.put(R.id.total_amount_footer, 5);
        sViewsWithIds.put(R.id.table_point_layout, 6);
        sViewsWithIds.put(R.id.shop_discount_rate, 7);
        sViewsWithIds.put(R.id.online_discount_rate, 8);
        sViewsWithIds.put(R.id.table_contents_layout, 9);
        sViewsWithIds.put(R.id.rank_image, 10);
        sViewsWithIds.put(R.id.rank_divider, 11);
    }

    public ItemCardRankContentsHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the slot count: slot 0 for the root plus slots 1 to 11 from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCardRankContentsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, which is
        // why the indexes jump around.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (View) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and executeBindings has nothing to apply for it.
                mDirtyFlags = 0x1L;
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
            // No variables exist, so every id is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the member-information page. It nests two included card layouts inside an inner
 * ConstraintLayout and otherwise shows static text, images and dividers. The constructor has
 * mapBindings fill a 19-slot array using sIncludes and sViewsWithIds, passes the included bindings
 * up, type-checks the plain views, and then links the children with setContainedBinding.
 * Afterwards, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on cardDetail and cardDetailTable. Change notices from the children arrive
 * through onFieldChange, which sets a bit in mDirtyFlags.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvotro.freaksstoreapp.R;

public final class FragmentMypageAboutMemberBindingImpl extends FragmentMypageAboutMemberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots: 0 and 1 for the two ConstraintLayouts, 2 and 3 for the included
        // bindings, and 4 to 18 for the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The includes sit inside the view in slot 1. Their bindings are stored in slots 2 and 3,
        // in the same order as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_information", "layout_card_information_table"},
            new int[] {2, 3},
            new int[] {com.calvotro.freaksstoreapp.R.layout.layout_card_information,
                com.calvotro.freaksstoreapp.R.layout.layout_card_information_table});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_title, 4);
        sViewsWithIds.put(R.id.about_member, 5);
        sViewsWithIds.put(R.id.about_detail, 6);
        sViewsWithIds.put(R.id.member_green_image, 7);
        sViewsWithIds.put(R.id.member_green_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.my_page_about_point, 10);
        sViewsWithIds.put(R.id.my_page_about_point_detail, 11);
        sViewsWithIds.put(R.id.member_green_image2, 12);
        sViewsWithIds.put(R.id.my_page_about_service, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.my_page_about_service_detail, 15);
        sViewsWithIds.put(R.id.my_page_about_stage, 16);
        sViewsWithIds.put(R.id.my_page_about_service_detail2, 17);
        sViewsWithIds.put(R.id.my_page_about_stage_detail, 18);
    }

    // 0x1L: cardDetail changed, 0x2L: cardDetailTable changed, 0x8L: everything invalidated
    public long mDirtyFlags = -1;

    public FragmentMypageAboutMemberBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMypageAboutMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding) bindings[2])
            , ((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding) bindings[3])
        );
        // Type checks of the views that are only referenced by id
        android.widget.TextView aboutDetail = ((android.widget.TextView) bindings[6]);
        android.widget.TextView aboutMember = ((android.widget.TextView) bindings[5]);
        android.widget.TextView aboutTitle = ((android.widget.TextView) bindings[4]);
        android.view.View divider = ((android.view.View) bindings[9]);
        android.view.View divider2 = ((android.view.View) bindings[14]);
        android.widget.ImageView memberGreenImage = ((android.widget.ImageView) bindings[7]);
        android.widget.ImageView memberGreenImage2 = ((android.widget.ImageView) bindings[12]);
        android.widget.TextView memberGreenTitle = ((android.widget.TextView) bindings[8]);
        android.widget.TextView myPageAboutPoint = ((android.widget.TextView) bindings[10]);
        android.widget.TextView myPageAboutPointDetail = ((android.widget.TextView) bindings[11]);
        android.widget.TextView myPageAboutService = ((android.widget.TextView) bindings[13]);
        android.widget.TextView myPageAboutServiceDetail = ((android.widget.TextView) bindings[15]);
        android.widget.TextView myPageAboutServiceDetail2 = ((android.widget.TextView) bindings[17]);
        android.widget.TextView myPageAboutStage = ((android.widget.TextView) bindings[16]);
        android.widget.TextView myPageAboutStageDetail = ((android.widget.TextView) bindings[18]);
        // Making this the containing binding routes the children's rebind requests through this
        // binding, so one executeBindings pass covers all three.
        setContainedBinding(cardDetail);
        setContainedBinding(cardDetailTable);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both included bindings on the same lifecycle as this one.
        cardDetail.setLifecycleOwner(lifecycleOwner);
        cardDetailTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh redraws both cards as well as this
        // layout.
        cardDetail.invalidateAll();
        cardDetailTable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here; the children are checked only once
        // this binding's own flags are clear.
        if (cardDetail.hasPendingBindings()) {
            return true;
        }
        if (cardDetailTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the view model variable
        if (37 == variableId) {
            // The value is cast, so an object that is not a MyPageViewModel throws
            // ClassCastException, but the value is not kept in any field.
            com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel viewModel = (com.calvotro.freaksstoreapp.ui.main.mypage.MyPageViewModel) variable;
        }
        else {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local field 0 is cardDetail and local field 1 is cardDetailTable; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetail((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding) object, fieldId);
            case 1 :
                return onChangeCardDetailTable((com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetail(com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change; any other id from the child returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits that are already set. For example, a pending 0x8 combined with
                    // this becomes 0x9, so the full invalidation is not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDetailTable(com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the pass sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings as part of this same pass.
        executeBindingsOn(cardDetail);
        executeBindingsOn(cardDetailTable);
    }
}

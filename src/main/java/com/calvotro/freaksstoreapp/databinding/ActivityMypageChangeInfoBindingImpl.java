/*
 * Drives the change-info screen's progress bar from the view model's loading LiveData. Setting the
 * model, a LiveData change or invalidateAll each sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits, re-reads the loading value and shows the bar
 * only when that value is true. The LiveData is held in observable slot 0, so later value changes
 * arrive through onFieldChange.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvotro.freaksstoreapp.R;

public final class ActivityMypageChangeInfoBindingImpl extends ActivityMypageChangeInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists the ids of views that have no expressions, each mapped to an array slot. The
        // progress bar is not listed and sits at slot 1, so the constructor clears its tag
        // together with the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }

    public ActivityMypageChangeInfoBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMypageChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and the 0x7 test in executeBindings includes it.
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
        // 37 is the binding id of the viewModel variable
        if (37 == variableId) {
            setViewModel((com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is set after the field is assigned, so the next pass reads the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.isLoading changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                        // Field id 0 means the LiveData as a whole changed; returning true lets
                        // the base class schedule a rebind. Any other slot or field id is ignored.
                        mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean androidXLifecycleLiveDataValue = null;
        com.calvotro.freaksstoreapp.ui.main.mypage.MypageChangeInfoViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        int progressVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 0 is registered again on every pass so the binding follows the LiveData of
                // the current model. With a null model the slot gets null, and the earlier
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidXLifecycleLiveDataValue = viewModelIsLoading.getValue();
                }

                // read ViewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidXLifecycleLiveDataValue);
            // 0x8 and 0x10 only record the chosen branch in the local copy, and mDirtyFlags is
            // left alone. Example: setting a model whose loading value is true gives dirty 0x2,
            // the mask matches, 0x10 is added and the bar becomes VISIBLE; a null or false value
            // gives GONE instead.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                progressVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(progressVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

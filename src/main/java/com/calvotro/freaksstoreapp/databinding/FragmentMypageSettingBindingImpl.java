/*
 * Keeps a settings screen's switches and progress bar in step with three Boolean LiveData values
 * on MyPageSettingViewModel, and turns switch clicks into updateUser calls. setViewModel, LiveData
 * notifications arriving through onFieldChange, and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later consumes those bits and refreshes only the views
 * they affect. User toggles flow back through inverse listeners that write isChecked into the
 * LiveData, which marks the binding dirty again. One value, viewModel.dm, drives both sendDM and
 * sendDirectMail, so toggling either switch moves the other on the next pass.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.generated.callback.OnClickListener;

/**
 * Also serves as the click target: each OnClickListener built in the constructor forwards its
 * numeric id back to _internalCallbackOnClick.
 */
public final class FragmentMypageSettingBindingImpl extends FragmentMypageSettingBinding implements com.calvotro.freaksstoreapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 17 of the array that mapBindings fills. Slots 0 to 4 (the
        // root, the three switches with expressions, and the progress bar) are found through their
        // binding tags instead, which is why only those five get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_off_button, 5);
        sViewsWithIds.put(R.id.daytonaML, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.mensMl, 8);
        sViewsWithIds.put(R.id.womenMl, 9);
        sViewsWithIds.put(R.id.freaksStore, 10);
        sViewsWithIds.put(R.id.aresense, 11);
        sViewsWithIds.put(R.id.firsthand, 12);
        sViewsWithIds.put(R.id.publux, 13);
        sViewsWithIds.put(R.id.freada, 14);
        sViewsWithIds.put(R.id.pRoomTheWorld, 15);
        sViewsWithIds.put(R.id.ameDivStore, 16);
        sViewsWithIds.put(R.id.vitamixDivStore, 17);
    }
    /**
     * Click forwarders with ids 2 (sendDM), 3 (sendDirectMail) and 1 (newsLetterSwitch). They are
     * created once in the constructor and attached to the views only during a full rebind.
     */
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback1;

    public FragmentMypageSettingBindingImpl(@NonNull View _bindingComponent, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an 18-slot array, one slot per
        // tagged or id-mapped view. The private constructor casts those slots into the typed
        // fields.
        this(bindingComponent, _bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _bindingComponent, 18, null, sViewsWithIds));
    }

    private FragmentMypageSettingBindingImpl(DataBindingComponent bindingComponent, View _bindingComponent, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. A mismatch would
        // either bind the wrong view or fail the cast.
        super(bindingComponent, _bindingComponent
            , (android.widget.Button) bindings[5]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[9]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the binding tags the layout placed on the bound views, leaving their plain tag
        // free for other code. setRootTag then stores this binding on the root so it can be looked
        // up from the view.
        this.newsLetterSwitch.setTag(null);
        this.progress.setTag(null);
        this.sendDM.setTag(null);
        this.sendDirectMail.setTag(null);
        setRootTag(_bindingComponent);
        // listeners
        this.mCallback2 = new com.calvotro.freaksstoreapp.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new com.calvotro.freaksstoreapp.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new com.calvotro.freaksstoreapp.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit set, so the first executeBindings attaches the listeners
        // and reads every value. Without it, the views would keep their layout defaults until some
        // value changed. This also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x10 is part of every mask executeBindings
                // tests (0x19, 0x1a, 0x1c and 0x10), so this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unconsumed, for example between setViewModel and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same property id this class passes to notifyPropertyChanged for viewModel. Any
        // other id returns false, so a generic caller learns this layout does not declare it. A
        // value of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setViewModel((com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set and the rebind is requested, so the pass that
     * follows sees the new reference. notifyPropertyChanged lets listeners on the viewModel
     * property react.
     */
    public void setViewModel(@Nullable com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mail, 1 for dm, 2
        // for isLoading. Returning true tells the base class to schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMail, int fieldId) {
        // A fieldId of 0 means the whole object changed, which is how LiveData value changes
        // arrive. Only in that case is bit 0x1 set, and the 0x19 mask then refreshes
        // newsLetterSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDm, int fieldId) {
        // Bit 0x2 feeds the 0x1a mask, so both sendDM and sendDirectMail are re-checked from this
        // one value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x4 feeds the 0x1c mask, which recomputes the progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMailGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDm = null;
        boolean viewModelDmGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        // Reading mViewModel once gives every branch the same reference, even if setViewModel runs
        // during the pass.
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel viewModel = mViewModel;

        // 0x1f covers the five bits that callers set (0x1 to 0x10), so a pass with none of them
        // reads no values.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins mail's own bit with the viewModel bit (0x8) and the full-rebind bit
            // (0x10), so a new model or invalidateAll also re-reads mail. For example,
            // setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mail
                    viewModelMail = viewModel.mail;
                }
                // Registration happens even with null, which moves the observer from the previous
                // model's LiveData to the current one, or drops it when there is no model.
                updateLiveDataRegistration(0, viewModelMail);


                // safeUnbox turns a null LiveData value into false, so an unset value shows as
                // unchecked instead of failing on unboxing.
                if (viewModelMail != null) {
                    // read viewModel.mail.getValue()
                    viewModelMailGetValue = ViewDataBinding.safeUnbox(viewModelMail.getValue());
                }
            }
            // Same pattern for dm: its bit 0x2 plus 0x8 and 0x10 gives 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dm
                        viewModelDm = viewModel.dm;
                    }
                    updateLiveDataRegistration(1, viewModelDm);


                    if (viewModelDm != null) {
                        // read viewModel.dm.getValue()
                        viewModelDmGetValue = ViewDataBinding.safeUnbox(viewModelDm.getValue());
                    }
            }
            // isLoading uses 0x1c (0x4 plus 0x8 and 0x10). With no model or a null value the flag
            // stays false, which hides the progress bar.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsLetterSwitch, viewModelMailGetValue);
        }
        // Listeners are attached only when bit 0x10 is set, which happens only after
        // invalidateAll; later passes leave them in place. Each switch gets a click callback that
        // reaches updateUser and an inverse listener that writes its checked state into the
        // LiveData.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.newsLetterSwitch.setOnClickListener(mCallback1);
            // The null argument means no extra OnCheckedChangeListener is chained, so a
            // checked-state change runs only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsLetterSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsLetterSwitchandroidCheckedAttrChanged);
            this.sendDM.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sendDM, (android.widget.CompoundButton.OnCheckedChangeListener)null, sendDMandroidCheckedAttrChanged);
            this.sendDirectMail.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sendDirectMail, (android.widget.CompoundButton.OnCheckedChangeListener)null, sendDirectMailandroidCheckedAttrChanged);
        }
        // VISIBLE while isLoading is true, otherwise GONE, so the bar takes no space when idle.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Both switches show the same dm value. Because both inverse listeners also write dm,
        // toggling one sets bit 0x2, and the next pass re-checks the other.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sendDM, viewModelDmGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sendDirectMail, viewModelDmGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel viewModel = mViewModel;



        // The ids match the ones given to the OnClickListener instances. Id 1 (newsLetterSwitch)
        // calls updateUser(0); ids 2 and 3 (sendDM and sendDirectMail) both call updateUser(1).
        // With no model set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateUser(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateUser(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateUser(0);
                }
                break;
            }
        }
    }
    // Listeners
    public final InverseBindingListener newsLetterSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when newsLetterSwitch's checked state changes and writes isChecked into
        // viewModel.mail, doing nothing if the model or its LiveData is null. setValue must run on
        // the main thread, which is where the view delivers this callback. The write notifies the
        // registered observer and sets bit 0x1, and the next pass sets the switch to the value it
        // already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.mail.getValue()
            boolean newsLetterSwitchIsChecked = newsLetterSwitch.isChecked();
            // viewModel
            com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mail
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMail = null;
            // viewModel.mail != null
            boolean viewModelMailJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.mail
                viewModelMail = viewModel.mail;
                // viewModel.mail != null
                viewModelMailJavaLangObjectNull = (viewModelMail) != (null);
                if (viewModelMailJavaLangObjectNull) {




                    viewModelMail.setValue(((boolean) newsLetterSwitchIsChecked));
                }
            }
        }
    };
    /**
     * Writes sendDM's checked state into viewModel.dm. sendDirectMail reads the same LiveData, so
     * that switch follows after the rebind.
     */
    public final InverseBindingListener sendDMandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dm.getValue()
            boolean sendDMIsChecked = sendDM.isChecked();
            // viewModel
            com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dm
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDm = null;
            // viewModel.dm != null
            boolean viewModelDmJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.dm
                viewModelDm = viewModel.dm;
                // viewModel.dm != null
                viewModelDmJavaLangObjectNull = (viewModelDm) != (null);
                if (viewModelDmJavaLangObjectNull) {




                    viewModelDm.setValue(((boolean) sendDMIsChecked));
                }
            }
        }
    };
    /**
     * Works like the sendDM listener but for sendDirectMail, also writing viewModel.dm, so
     * whichever switch was toggled last decides the shared value.
     */
    public final InverseBindingListener sendDirectMailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dm.getValue()
            boolean sendDirectMailIsChecked = sendDirectMail.isChecked();
            // viewModel
            com.calvotro.freaksstoreapp.ui.main.mypage.MyPageSettingViewModel viewModel = mViewModel;
            // viewModel.dm
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDm = null;
            // viewModel.dm != null
            boolean viewModelDmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.dm
                viewModelDm = viewModel.dm;
                // viewModel.dm != null
                viewModelDmJavaLangObjectNull = (viewModelDm) != (null);
                if (viewModelDmJavaLangObjectNull) {




                    viewModelDm.setValue(((boolean) sendDirectMailIsChecked));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mail
        flag 1 (0x2L): viewModel.dm
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

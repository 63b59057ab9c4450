/*
 * Wires a sort screen to its ProductSortActivity: the apply button calls onClickOkButton, the
 * clear button calls onClickClearButton and an image view calls onClickClose. setActivity keeps
 * the activity, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then points three cached listener holders at the current activity and attaches
 * them. Each holder class stores the activity in its value field and forwards one click method to
 * it.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;

import io.karte.android.visualtracking.internal.VTHook;

public final class ActivityProductSortBindingImpl extends ActivityProductSortBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the title label (slot 4) and the recycler view (slot 5) are looked up by id. The
        // title label is located but stored in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * These holders are created lazily the first time a pass sees a non-null activity and are
     * reused on every later pass.
     */
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityOnClickClearButtonAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mActivityOnClickOkButtonAndroidViewViewOnClickListener;

    public ActivityProductSortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has six slots: 0 root layout, 1 close image, 2 clear button, 3 apply button, 4
        // title label, 5 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityProductSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The close image is not a field of the parent class, so it is held here for
        // executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Any other id returns false with no state change.
        if (1 == variableId) {
            setActivity((com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The flag is OR'ed in, so a pending 0x2 stays: setActivity straight after
            // construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setActivity made during the view
            // updates is flagged for the next pass, not dropped.
            mDirtyFlags = 0;
        }
        com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity activity = mActivity;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnClickClearButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnClickOkButtonAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the activity flag and the all flag. Since this binding only ever sets
        // those two, any non-zero dirtyFlags enters here.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example, setActivity(null) yields flags 0x1. The branch runs, all three
                // locals stay null and the views lose their listeners, while the cached holders
                // keep their earlier value.
                if (activity != null) {
                    // read activity::onClickClose, reusing the cached listener
                    activityOnClickCloseAndroidViewViewOnClickListener = mActivityOnClickCloseAndroidViewViewOnClickListener;
                    if (activityOnClickCloseAndroidViewViewOnClickListener == null) {
                        activityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mActivityOnClickCloseAndroidViewViewOnClickListener = activityOnClickCloseAndroidViewViewOnClickListener;
                    }
                    // Reassigning value points the reused holder at the current activity before it
                    // is attached below.
                    activityOnClickCloseAndroidViewViewOnClickListener.value = activity;
                    // read activity::onClickClearButton
                    activityOnClickClearButtonAndroidViewViewOnClickListener = mActivityOnClickClearButtonAndroidViewViewOnClickListener;
                    if (activityOnClickClearButtonAndroidViewViewOnClickListener == null) {
                        activityOnClickClearButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mActivityOnClickClearButtonAndroidViewViewOnClickListener = activityOnClickClearButtonAndroidViewViewOnClickListener;
                    }
                    activityOnClickClearButtonAndroidViewViewOnClickListener.value = activity;
                    // read activity::onClickOkButton
                    activityOnClickOkButtonAndroidViewViewOnClickListener = mActivityOnClickOkButtonAndroidViewViewOnClickListener;
                    if (activityOnClickOkButtonAndroidViewViewOnClickListener == null) {
                        activityOnClickOkButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mActivityOnClickOkButtonAndroidViewViewOnClickListener = activityOnClickOkButtonAndroidViewViewOnClickListener;
                    }
                    activityOnClickOkButtonAndroidViewViewOnClickListener.value = activity;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The apply button is bound to onClickOkButton, not an onClickApply method. All three
            // views are updated together since they share one flag set.
            this.applyButton.setOnClickListener(activityOnClickOkButtonAndroidViewViewOnClickListener);
            this.clearButton.setOnClickListener(activityOnClickClearButtonAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the interface method string and the clicked view to VTHook.hookAction, then
            // forwards the click to onClickClearButton.
            VTHook.hookAction("android.view.View$OnClickListener#onClick", new Object[]{arg0});
            this.value.onClickClearButton(arg0); 
        }
    }
    public static final class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Makes the same hook call, then forwards the click to onClickOkButton.
            VTHook.hookAction("android.view.View$OnClickListener#onClick", new Object[]{arg0});
            this.value.onClickOkButton(arg0); 
        }
    }
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Makes the same hook call, then forwards the click to onClickClose.
            VTHook.hookAction("android.view.View$OnClickListener#onClick", new Object[]{arg0});
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

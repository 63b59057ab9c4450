/*
 * Binds a product detail screen to a ProductData and a ProductDetailActivity. Each rebind writes
 * the brand name into the title and hooks the close icon to onClickClose. The setters record which
 * input changed in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * flags under the lock and updates only the views whose inputs changed. The constructor calls
 * invalidateAll so the first pass sets every view.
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

public final class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    /**
     * Maps layout ids to slots of the bindings array: app bar 3, toolbar 4, container 5, purchase
     * button 6, store button 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.purchase_button, 6);
        sViewsWithIds.put(R.id.store_button, 7);
    }
    /**
     * The close listener is created on the first pass that sees a non-null activity and is reused
     * afterwards; only its value field is reassigned.
     */
    public OnClickListenerImpl mActivityOnClickCloseAndroidViewViewOnClickListener;

    public ActivityProductDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Builds an 8-slot view array from the root. Slots 3 to 7 come from sViewsWithIds, while
        // the constructor reads slot 0 as the root layout, slot 1 as the title and slot 2 as the
        // close icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which both masks in executeBindings include, so the first pass fills the
        // title and the listener even if no setter is called.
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
        // Id 29 goes to setProduct and id 1 to setActivity, and any other id returns false. A
        // value of the wrong type for a known id throws ClassCastException.
        if (29 == variableId) {
            setProduct((com.calvotro.freaksstoreapp.db.remote.model.response.ProductData) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable com.calvotro.freaksstoreapp.db.remote.model.response.ProductData Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The flag is OR'ed in, not assigned, so a pending activity change survives: after
            // both setters the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setActivity(@Nullable com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and then zeroing under the lock means a setter called while the views update
            // sets a fresh flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String productBrandName = null;
        OnClickListenerImpl activityOnClickCloseAndroidViewViewOnClickListener = null;
        com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity activity = mActivity;
        com.calvotro.freaksstoreapp.db.remote.model.response.ProductData product = mProduct;

        // For example, if only setProduct was called, the flags are 0x1. 0x1 & 0x5 is 1, so the
        // title is rebound, but 0x1 & 0x6 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.brandName
                    productBrandName = product.getBrandName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity leaves the local listener null, so setOnClickListener below
                // removes the close icon's listener.
                if (activity != null) {
                    // read activity::onClickClose, reusing the cached listener
                    activityOnClickCloseAndroidViewViewOnClickListener = mActivityOnClickCloseAndroidViewViewOnClickListener;
                    if (activityOnClickCloseAndroidViewViewOnClickListener == null) {
                        activityOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mActivityOnClickCloseAndroidViewViewOnClickListener = activityOnClickCloseAndroidViewViewOnClickListener;
                    }
                    activityOnClickCloseAndroidViewViewOnClickListener.value = activity;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.closeIcon.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productBrandName);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the interface method string and the clicked view to VTHook.hookAction, then
            // forwards the click to the activity's onClickClose.
            VTHook.hookAction("android.view.View$OnClickListener#onClick", new Object[]{arg0});
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

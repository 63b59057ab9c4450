/*
 * Maps the web-view screen's eleven views with ids, plus its ConstraintLayout root, into a
 * twelve-slot array. Four of those views go to the base class as public fields, and the rest are
 * cast to their view types here. There are no variables, so the rebind cycle is just the dirty
 * flag going from 1 to 0 in executeBindings.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circleview.CircleView;

public final class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // these eleven entries need an array of size 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.icon_logo, 3);
        sViewsWithIds.put(R.id.icon_cart, 4);
        sViewsWithIds.put(R.id.icon_notification_push, 5);
        sViewsWithIds.put(R.id.icon_menu, 6);
        sViewsWithIds.put(R.id.notification_badge, 7);
        // back gets slot 8, so the super call below casts bindings[8] to ImageView; changing a
        // slot here means changing the matching cast too.
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.freakWebView, 10);
        sViewsWithIds.put(R.id.img_loading, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and the rest of the setup
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; a mismatch throws ClassCastException while
        // the binding is being constructed.
        super(bindingComponent, root, (ImageView) bindings[8]
                , (FreaksWebView) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                );
        final AppBarLayout app_bar = (AppBarLayout) bindings[1];
        final TextView header_text = (TextView) bindings[9];
        final ImageView icon_cart = (ImageView) bindings[4];
        final ImageView icon_menu = (ImageView) bindings[6];
        final ImageView img_loading = (ImageView) bindings[11];
        final CircleView notification_badge = (CircleView) bindings[7];
        final Toolbar toolbar = (Toolbar) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, this stores the binding as the root's tag, so the
        // binding can later be looked up from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings, so hasPendingBindings
        // returns true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

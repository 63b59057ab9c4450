/*
 * Binds the blog layout, which is a LinearLayout root and one FreaksWebView, mapped into a
 * two-slot array and handed to the base class. Construction marks the binding dirty and requests a
 * rebind. executeBindings only resets the flag, since there are no variables to push.
 */
package com.calvotro.freaksstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.R;
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView;

public final class FragmentBlogBindingImpl extends FragmentBlogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view gets slot 1, which the super call below reads as bindings[1].
        sViewsWithIds.put(R.id.freakWebView, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentBlogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and the rest of the setup
    private FragmentBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with that id is not a FreaksWebView, this cast throws during construction.
        super(bindingComponent, root, (FreaksWebView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Returns true from construction until the scheduled executeBindings sets the flag to
            // 0; a later invalidateAll makes it true again.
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

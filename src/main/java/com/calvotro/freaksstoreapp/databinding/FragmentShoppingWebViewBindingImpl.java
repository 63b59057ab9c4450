/*
 * Concrete binding for the shopping web view layout. It resolves the root and the web view in one
 * pass over the view tree and tags itself on the root. It then runs the same dirty-flag cycle as
 * the other variable-free bindings, where a rebind only resets the flag.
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
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView;

public final class FragmentShoppingWebViewBindingImpl extends FragmentShoppingWebViewBinding  {

    /**
     * Gives the web view's id slot 1 in the bindings array; slot 0 is the root ConstraintLayout,
     * found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freakWebView, 1);
    }

    public FragmentShoppingWebViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are enough for the root and the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * The base constructor takes no views, so only the root's tag is cleared here before the
     * binding is attached and scheduled.
     */
    private FragmentShoppingWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            );
        FreaksWebView freakWebView = (FreaksWebView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(root);
        // Queues the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs, since the flag starts with every bit set and
            // invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so a
        // check from another thread sees a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

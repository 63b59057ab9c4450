/*
 * Wires the dealing store list dialog layout to its fragment through a single click handler on the
 * close image. setFragment and invalidateAll set dirty bits and request a rebind. executeBindings
 * then re-points one cached listener at the current fragment and attaches it. A click on the close
 * image finishes the hosting activity rather than only dismissing the dialog. The view model is
 * stored but bound to nothing.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListDialogFragment
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListViewModel
import io.karte.android.visualtracking.internal.VTHook

/**
 * mapBindings fills six slots. Index 0 holds the root ConstraintLayout and 1 the close ImageView.
 * The ids in sViewsWithIds occupy 2 to 5, which puts the RecyclerView at index 4 for the
 * superclass.
 */
class FragmentDialogDealingStoreListBindingImpl private constructor(
    bindingComponent: View,
    root: DataBindingComponent?,
    bindings: Array<out Any?>
) : FragmentDialogDealingStoreListBinding(root, bindingComponent, bindings[4] as RecyclerView) {
    /**
     * The cached close handler is created on the first pass with a fragment and reused afterwards.
     * mDirtyFlags starts at -1 but is replaced with 0x4 by the init block.
     */
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl?
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView1: ImageView

    constructor(bindingComponent: View, root: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, bindingComponent, 6, null, sViewsWithIds)
    )

    /**
     * Sets bit 0x1 under the lock, notifies property 14 and requests a rebind, so the handler is
     * re-pointed on the next executeBindings.
     */
    public override fun setFragment(@Nullable fragment: DealingStoreListDialogFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Stores the view model only. No dirty bit is set, because nothing here reads it.
     */
    public override fun setViewModel(@Nullable viewModel: DealingStoreListViewModel?) {
        mViewModel = viewModel
    }
    /**
     * Copies and zeroes the flags under the lock, so a concurrent setFragment sets a new bit and
     * triggers another pass. With flags 0x4 after construction, 0x4 and 0x5 = 0x4, so the handler
     * is bound.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var androidXDatabindingViewDataBindingSafeUnboxFragment: DealingStoreListDialogFragment? =
            mFragment
        var fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1: OnClickListenerImpl? =
            null
        // With a null fragment the local stays null and the close image loses its handler below.
        if (dirtyFlags and 0x5L != 0L) {
            if (androidXDatabindingViewDataBindingSafeUnboxFragment != null) {

                // The listener is created once and then rebound to the current fragment
                fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1 =
                    this.mFragmentOnClickCloseAndroidViewViewOnClickListener
                fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1 =
                    if (fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1 == null) OnClickListenerImpl(
                        ).also { mFragmentOnClickCloseAndroidViewViewOnClickListener = it } else fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1
                fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1.value =
                    androidXDatabindingViewDataBindingSafeUnboxFragment
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            this.mboundView1.setOnClickListener(
                fragmentCloseClickListenerAndroidComponentsProductStoreDealingStoreListDialogFragment1
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites any pending 0x1, but 0x4 still satisfies the 0x5 test.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable field is tracked, so this never schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 14 routes to setFragment and id 37 to setViewModel, and other ids return false. A value
     * of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as DealingStoreListDialogFragment?)
        } else if (37 == variableId) {
            setViewModel(variable as DealingStoreListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * After VTHook.hookAction, finishes the fragment's activity. requireActivity throws
     * IllegalStateException if the fragment is no longer attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: DealingStoreListDialogFragment? =
            null

        override fun onClick(arg0: View) {
            VTHook.hookAction(
                "android.view.View\$OnClickListener#onClick",
                arrayOf<Any?>(arg0),
            )
            value!!.requireActivity().finish()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header, 2)
            sViewsWithIds.put(R.id.title, 3)
            sViewsWithIds.put(R.id.recycler_view, 4)
            sViewsWithIds.put(R.id.container, 5)
        }
    }

    /**
     * Clears the root and image tags, registers the binding on the root with setRootTag, and calls
     * invalidateAll so a first binding pass always runs.
     */
    init {
        mFragmentOnClickCloseAndroidViewViewOnClickListener = null
        val androidXDatabindingViewDataBindingSafeUnboxBindingsBIND0: ConstraintLayout =
            bindings[0] as ConstraintLayout
        androidXDatabindingViewDataBindingSafeUnboxBindingsBIND0.setTag(null)
        val androidXDatabindingViewDataBindingSafeUnboxBindingsBIND1: ImageView =
            bindings[1] as ImageView
        mboundView1 = androidXDatabindingViewDataBindingSafeUnboxBindingsBIND1
        mboundView1.setTag(null)
        setRootTag(bindingComponent)
        invalidateAll()
    }
}

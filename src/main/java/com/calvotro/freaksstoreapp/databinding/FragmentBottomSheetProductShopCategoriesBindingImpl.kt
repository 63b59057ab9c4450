/*
 * Wires the shop categories bottom sheet layout to its fragment through three click handlers on
 * the close image, the clear button and the apply button. setFragment and invalidateAll mark a
 * dirty-flag word and request a rebind. executeBindings reads and clears those flags, re-points
 * the cached listener objects at the current fragment and attaches them. Close and apply dismiss
 * the fragment. Clear nulls the view model's selected shop category and refreshes the adapter. The
 * stored view model feeds no binding.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category.ProductShopCategoriesBottomSheetFragment
import io.karte.android.visualtracking.internal.VTHook

/**
 * mapBindings fills seven slots. Index 0 holds the root ConstraintLayout, 1 the close ImageView, 2
 * and 3 the buttons and 6 the RecyclerView. A different view type at one of these indices makes
 * the casts throw ClassCastException.
 */
class FragmentBottomSheetProductShopCategoriesBindingImpl private constructor(
    bindingComponent: View,
    root: DataBindingComponent?,
    bindings: Array<out Any?>
) : FragmentBottomSheetProductShopCategoriesBinding(root, bindingComponent, bindings[3] as Button, bindings[2] as Button, bindings[6] as RecyclerView) {
    /**
     * The listener fields keep one handler object each across passes. Each starts null and is
     * built on the first pass that has a fragment. mDirtyFlags is initialised to -1 but is
     * overwritten with 0x4 by the init block, which runs later.
     */
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl2?
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView1: ImageView
    @JvmField
    var mFragmentOnClickApplyButtonAndroidViewViewOnClickListener: OnClickListenerImpl?
    @JvmField
    var mFragmentOnClickResetButtonAndroidViewViewOnClickListener: OnClickListenerImpl1?

    constructor(bindingComponent: View, root: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, bindingComponent, 7, null, sViewsWithIds)
    )

    /**
     * Sets bit 0x1 under the lock, fires a change for property 14 and requests a rebind. The
     * listeners only pick up the new fragment when executeBindings next runs.
     */
    public override fun setFragment(@Nullable fragment: ProductShopCategoriesBottomSheetFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, since no binding
     * here reads it.
     */
    public override fun setViewModel(@Nullable viewModel: ProductNarrowViewModel?) {
        mViewModel = viewModel
    }
    /**
     * The flags are copied and zeroed under the lock, so a setFragment during this pass sets a new
     * bit and schedules another pass instead of being lost. Mask 0x5 covers 0x1 (fragment set) and
     * 0x4 (invalidateAll). For example, flags 0x1 after setFragment give 0x1 and 0x5 = 0x1, so the
     * listeners are rebound.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var androidXDatabindingViewDataBindingSafeUnboxFragment: ProductShopCategoriesBottomSheetFragment? =
            mFragment
        var fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1: OnClickListenerImpl? =
            null
        var fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1: OnClickListenerImpl1? =
            null
        var fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1: OnClickListenerImpl2? =
            null
        // If the fragment is null this block is skipped and the locals stay null, so the calls
        // below remove all three handlers. The cached objects still hold their previous fragment
        // but are detached.
        if (dirtyFlags and 0x5L != 0L) {
            if (androidXDatabindingViewDataBindingSafeUnboxFragment != null) {

                // Listeners are created once and then rebound to the current fragment
                fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    this.mFragmentOnClickApplyButtonAndroidViewViewOnClickListener
                fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    if (fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 == null) OnClickListenerImpl(
                        ).also { mFragmentOnClickApplyButtonAndroidViewViewOnClickListener = it } else fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
                // value is set before the listener is attached below, which the !! in onClick
                // relies on.
                fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1.value =
                    androidXDatabindingViewDataBindingSafeUnboxFragment

                fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    this.mFragmentOnClickResetButtonAndroidViewViewOnClickListener
                fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    if (fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 == null) OnClickListenerImpl1(
                        ).also { mFragmentOnClickResetButtonAndroidViewViewOnClickListener = it } else fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
                fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1.value =
                    androidXDatabindingViewDataBindingSafeUnboxFragment

                fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    this.mFragmentOnClickCloseAndroidViewViewOnClickListener
                fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 =
                    if (fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1 == null) OnClickListenerImpl2(
                        ).also { mFragmentOnClickCloseAndroidViewViewOnClickListener = it } else fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
                fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1.value =
                    androidXDatabindingViewDataBindingSafeUnboxFragment
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            this.applyButton.setOnClickListener(
                fragmentApplyClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
            )
            this.clearButton.setOnClickListener(
                fragmentResetClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
            )
            this.mboundView1.setOnClickListener(
                fragmentCloseClickListenerAndroidComponentsProductProductShopCategoriesBottomSheetFragment1
            )
        }
    }

    /**
     * True while any dirty bit remains, including the 0x4 set during construction until the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags instead of OR-ing them, so a pending 0x1 is dropped. 0x4 alone still
     * passes the 0x5 test, so the listeners are rebound anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * The layout tracks no observable fields, so this never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 14 goes to setFragment and id 37 to setViewModel, and any other id returns false. A value
     * of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as ProductShopCategoriesBottomSheetFragment?)
        } else if (37 == variableId) {
            setViewModel(variable as ProductNarrowViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Close handler for the image view: hands the click to VTHook.hookAction, then dismisses the
     * fragment.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        @JvmField
        var value: ProductShopCategoriesBottomSheetFragment? =
            null

        override fun onClick(arg0: View) {
            VTHook.hookAction(
                "android.view.View\$OnClickListener#onClick",
                arrayOf<Any?>(arg0),
            )
            value!!.dismiss()
        }
    }

    /**
     * Clear handler: after VTHook, it nulls the view model's selectedShopCategory and calls
     * notifyDataSetChanged on the fragment's adapter if one is present. The sheet is not
     * dismissed.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        @JvmField
        var value: ProductShopCategoriesBottomSheetFragment? =
            null

        override fun onClick(arg0: View) {
            VTHook.hookAction(
                "android.view.View\$OnClickListener#onClick",
                arrayOf<Any?>(arg0),
            )
            val androidComponentsProductProductShopCategoriesBottomSheetFragment: ProductShopCategoriesBottomSheetFragment =
                value!!
            androidComponentsProductProductShopCategoriesBottomSheetFragment.viewModel.selectedShopCategory.value = null
            val adapter: RecyclerView.Adapter<*>? =
                androidComponentsProductProductShopCategoriesBottomSheetFragment.adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Apply handler: hands the click to VTHook.hookAction and dismisses the fragment, just as the
     * close handler does.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: ProductShopCategoriesBottomSheetFragment? =
            null

        override fun onClick(arg0: View) {
            VTHook.hookAction(
                "android.view.View\$OnClickListener#onClick",
                arrayOf<Any?>(arg0),
            )
            value!!.dismiss()
        }
    }

    /**
     * Places the title label, border view and recycler view at mapBindings slots 4 to 6. This puts
     * the RecyclerView at index 6 for the superclass.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title_label, 4)
            sViewsWithIds.put(R.id.border_view, 5)
            sViewsWithIds.put(R.id.recycler_view, 6)
        }
    }

    /**
     * Clears the tags of the root, the image and both buttons after they are found, and registers
     * this binding on the root view with setRootTag. invalidateAll then guarantees a first binding
     * pass, which attaches null listeners if no fragment has been set yet.
     */
    init {
        mFragmentOnClickCloseAndroidViewViewOnClickListener = null
        mFragmentOnClickApplyButtonAndroidViewViewOnClickListener = null
        mFragmentOnClickResetButtonAndroidViewViewOnClickListener = null
        applyButton.setTag(null)
        clearButton.setTag(null)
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

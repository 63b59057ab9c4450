/*
 * Binds a BrandListBottomSheetFragment and a ProductNarrowViewModel to the brand list bottom sheet
 * layout. The fragment is the click target for the close icon and the apply button. The view
 * model's isBrandListEmpty LiveData decides whether the apply button or the not-found message is
 * shown. Setting either variable, or a change of that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then consumes those bits under the object lock and updates
 * only the affected views.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand.BrandListBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.view.CustomSearchView
import io.karte.android.visualtracking.internal.VTHook

/**
 * Slot 0 is the root and slot 1 is the close icon kept as mboundView1. Slots 4 to 7 come from the
 * ids in sViewsWithIds.
 */
class FragmentBottomSheetBrandListBindingImpl private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) :
    FragmentBottomSheetBrandListBinding(
        bindingComponent,
        root,
        bindings[2] as Button,
        bindings[7] as RecyclerView,
        bindings[3] as TextView,
        bindings[6] as RecyclerView,
        bindings[5] as CustomSearchView
    ) {

    /**
     * A count of 8 covers slots 0 to 7, the highest being 7 from sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * The two listener objects are created on the first bind that has a fragment and are reused
     * afterwards. Only their value is swapped when the fragment changes.
     */
    @JvmField
    var mFragmentOnClickApplyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // bit 0: viewModel.isBrandListEmpty, bit 1: fragment, bit 2: viewModel, bit 3: invalidate all
    @JvmField
    var mDirtyFlags: Long = -1
    // views
    @JvmField
    val mboundView1: ImageView

    /**
     * value is lateinit, so onClick would throw if it ran before assignment; executeBindings
     * assigns it before attaching the listener. A click reports the action to VTHook and then
     * dismisses the fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit var value: BrandListBottomSheetFragment

        override fun onClick(view: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            value.dismiss()
        }
    }

    /**
     * Works the same as OnClickListenerImpl: a click on the apply button is reported to VTHook and
     * then the sheet is dismissed.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        lateinit var value: BrandListBottomSheetFragment

        override fun onClick(view: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            value.dismiss()
        }
    }

    init {
        this.applyButton.setTag(null)
        val constraintLayout = bindings[0] as ConstraintLayout
        constraintLayout.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        this.messageNotFound.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites the flags with 0x8, which every mask in executeBindings contains. The next pass
     * therefore rebuilds the listeners and re-reads isBrandListEmpty.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids other than 14 and 37, which tells the caller that this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // binding variable ids: 14 = fragment, 37 = viewModel
        if (14 == variableId) {
            setFragment(variable as BrandListBottomSheetFragment?)
        } else if (37 == variableId) {
            setViewModel(variable as ProductNarrowViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: BrandListBottomSheetFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is in the visibility mask 0xd but not in the listener mask 0xa. A new view model
     * therefore only re-reads isBrandListEmpty and moves its observation.
     */
    override fun setViewModel(ViewModel: ProductNarrowViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsBrandListEmpty(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, meaning the whole value changed, sets bit 0x1. Other ids return false and
     * request no rebind.
     */
    private fun onChangeViewModelIsBrandListEmpty(ViewModelIsBrandListEmpty: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so changes made during the pass set new bits
     * and trigger another pass. Bits 0x10 to 0x80 are added to the local copy only, to record
     * which branch the empty flag took.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment: BrandListBottomSheetFragment? = mFragment
        val viewModel: ProductNarrowViewModel? = mViewModel
        var closeListener: OnClickListenerImpl? = null
        var applyListener: OnClickListenerImpl1? = null
        var ApplyButtonVISIBLEApplyButtonGONEViewModelIsBrandListEmpty: Int = 0
        var MessageNotFoundViewVISIBLEMessageNotFoundViewGONEViewModelIsBrandListEmpty: Int = 0
        // When the fragment is null, both listener variables stay null. The later
        // setOnClickListener calls then clear the click handlers on the apply button and the close
        // icon.
        if ((dirtyFlags and 0xaL) != 0L && fragment != null) {
            var close = mFragmentOnClickCloseAndroidViewViewOnClickListener
            if (close == null) {
                close = OnClickListenerImpl()
                mFragmentOnClickCloseAndroidViewViewOnClickListener = close
            }
            close.value = fragment
            closeListener = close
            var apply = mFragmentOnClickApplyAndroidViewViewOnClickListener
            if (apply == null) {
                apply = OnClickListenerImpl1()
                mFragmentOnClickApplyAndroidViewViewOnClickListener = apply
            }
            apply.value = fragment
            applyListener = apply
        }
        // A null view model or LiveData unboxes to false. Example: true gives 8 (View.GONE) for
        // the apply button and 0 (View.VISIBLE) for the not-found message; false gives the
        // reverse.
        if ((dirtyFlags and 0xdL) != 0L) {
            val isBrandListEmpty = viewModel?.isBrandListEmpty
            updateLiveDataRegistration(0, isBrandListEmpty)
            val ViewModelIsBrandListEmpty = ViewDataBinding.safeUnbox(isBrandListEmpty?.value)
            if (ViewModelIsBrandListEmpty) {
                dirtyFlags = dirtyFlags or 0x20L or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x10L or 0x40L
            }
            ApplyButtonVISIBLEApplyButtonGONEViewModelIsBrandListEmpty = if (ViewModelIsBrandListEmpty) 8 else 0
            MessageNotFoundViewVISIBLEMessageNotFoundViewGONEViewModelIsBrandListEmpty = if (ViewModelIsBrandListEmpty) 0 else 8
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            this.applyButton.setOnClickListener(applyListener)
            this.mboundView1.setOnClickListener(closeListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            this.applyButton.setVisibility(ApplyButtonVISIBLEApplyButtonGONEViewModelIsBrandListEmpty)
            this.messageNotFound.setVisibility(MessageNotFoundViewVISIBLEMessageNotFoundViewGONEViewModelIsBrandListEmpty)
        }
    }

    /**
     * Slots 4 to 7 hold views without binding expressions, so they are found by id rather than by
     * tag.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.title_label, 4)
            sViewsWithIds.put(R.id.search_view, 5)
            sViewsWithIds.put(R.id.recycler_view, 6)
            sViewsWithIds.put(R.id.initial_recycler_view, 7)
        }
    }
}

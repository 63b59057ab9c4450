/*
 * Binds the product search screen's views to a ProductSearchFragment and a ProductSearchViewModel
 * through Android data binding. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The view model's isEmptyProduct and isLoading
 * LiveData are registered in slots 0 and 1, so their changes come back through onFieldChange. Two
 * nested click listeners hold the fragment and start the narrowing and sorting activities, passing
 * the current search state as extras.
 */
package com.calvotro.freaksstoreapp.databinding

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.ui.main.product_search.ProductSearchFragment
import com.calvotro.freaksstoreapp.ui.main.product_search.ProductSearchViewModel
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowActivity
import com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity
import com.calvotro.freaksstoreapp.ui.view.CustomSearchView
import io.karte.android.visualtracking.internal.VTHook

/**
 * os is the slot array filled by mapBindings: slot 0 holds the CoordinatorLayout root, and slots 1
 * to 6 and 9 are passed to the superclass as its view fields.
 */
class FragmentProductSearchBindingImpl private constructor(root: DataBindingComponent?, bindingComponent: View, os: Array<Any?>): FragmentProductSearchBinding(root, bindingComponent, os[2] as TextView, os[4] as TextView, os[3] as ProgressBar, os[6] as RecyclerView, os[9] as CustomSearchView, os[5] as TextView, os[1] as TextView) {

    /**
     * The secondary constructor takes root and bindingComponent in the opposite order to the
     * primary one. mapBindings walks the view tree into 11 slots, using sViewsWithIds for views it
     * finds by id.
     */
    constructor(bindingComponent: View, root: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(root, bindingComponent, 11, null, sViewsWithIds))

    // Bits: 1 isEmptyProduct, 2 isLoading, 4 fragment, 8 viewModel, 16 rebind all
    var mDirtyFlags: Long

    /**
     * Cached across rebinds, so a new fragment only updates the listener's value and no new
     * listener is allocated.
     */
    var mFragmentOnClickNarrowButtonAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    var mFragmentOnClickSortButtonAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    init {
        // -1 marks every bit dirty until invalidateAll below replaces it with 16, the rebind-all
        // bit.
        this.mDirtyFlags = -1L
        (os[0] as CoordinatorLayout).setTag(null as Any?)
        this.messageNotFound.setTag(null as Any?)
        this.narrowButton.setTag(null as Any?)
        this.progress.setTag(null as Any?)
        this.sortButton.setTag(null as Any?)
        this.titleNotFound.setTag(null as Any?)
        this.setRootTag(bindingComponent)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so other bits are dropped. Nothing is lost, because 16
            // alone passes every mask tested in executeBindings (20, 25, 26 and 27).
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment: ProductSearchFragment? = this.mFragment
        val viewModel: ProductSearchViewModel? = this.mViewModel
        var fragmentOnClickSortButtonAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var fragmentOnClickNarrowButtonAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // 20 is rebind-all (16) plus fragment (4). If the fragment is null, the listener locals
        // stay null and both buttons get a null listener below, which removes their click
        // handling.
        if ((dirtyFlags and 20) != 0L) {
            if (fragment != null) {
                run {
                    run {
                        fragmentOnClickNarrowButtonAndroidViewViewOnClickListener = mFragmentOnClickNarrowButtonAndroidViewViewOnClickListener
                        if (fragmentOnClickNarrowButtonAndroidViewViewOnClickListener == null) {
                            fragmentOnClickNarrowButtonAndroidViewViewOnClickListener = OnClickListenerImpl()
                            this.mFragmentOnClickNarrowButtonAndroidViewViewOnClickListener = fragmentOnClickNarrowButtonAndroidViewViewOnClickListener as OnClickListenerImpl?
                        }
                    }
                    fragmentOnClickNarrowButtonAndroidViewViewOnClickListener!!.value = fragment
                }
                run {
                    run {
                        fragmentOnClickSortButtonAndroidViewViewOnClickListener = mFragmentOnClickSortButtonAndroidViewViewOnClickListener
                        if (fragmentOnClickSortButtonAndroidViewViewOnClickListener == null) {
                            fragmentOnClickSortButtonAndroidViewViewOnClickListener = OnClickListenerImpl1()
                            this.mFragmentOnClickSortButtonAndroidViewViewOnClickListener = fragmentOnClickSortButtonAndroidViewViewOnClickListener
                        }
                    }
                    fragmentOnClickSortButtonAndroidViewViewOnClickListener!!.value = fragment
                }
            }
        }
        var liveDataIsLoading: LiveData<*>? = null
        var viewVISIBLEViewGONE: Boolean = false
        var viewVISIBLEViewGONE1: Boolean = false
        var liveDataIsEmptyProduct: LiveData<*>?
        if ((dirtyFlags and 27) !=0L) {
            if ((dirtyFlags and 25) !=0L) {
                liveDataIsEmptyProduct = if (viewModel != null) viewModel.isEmptyProduct else null
                // Points slot 0 at this LiveData in place of any earlier one; a null view model
                // unregisters the slot.
                this.updateLiveDataRegistration(0, liveDataIsEmptyProduct)
                // safeUnbox turns a null value, or a missing LiveData, into false, so the
                // not-found views stay hidden until a true value arrives.
                viewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(liveDataIsEmptyProduct?.value as Boolean?)
                if ((dirtyFlags and 25) !=0L) {
                    // Bits 256 and 128 (and 64 and 32 below) are ORed only into the local copy and
                    // record which branch was taken. No later mask tests them.
                    dirtyFlags = if (viewVISIBLEViewGONE1) {
                        dirtyFlags or 256
                    } else {
                        dirtyFlags or 128
                    }
                }
                // The value is copied out because viewVISIBLEViewGONE1 is reused for isLoading
                // next. The progress bar reads that variable only when mask 26 passed, and by then
                // it holds the loading value.
                viewVISIBLEViewGONE = viewVISIBLEViewGONE1
            }
            if ((dirtyFlags and 26) !=0L) {
                liveDataIsLoading = if (viewModel != null) viewModel.isLoading else null
                this.updateLiveDataRegistration(1, liveDataIsLoading)
                viewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(liveDataIsLoading?.value as Boolean?)
                if ((dirtyFlags and 26) != 0L) {
                    dirtyFlags = if (viewVISIBLEViewGONE1) {
                        dirtyFlags or 64
                    } else {
                        dirtyFlags or 32
                    }
                }
            }
        }
        if ((dirtyFlags and 25) !=0L) {
            // 0 is View.VISIBLE.
            this.messageNotFound.setVisibility(if (viewVISIBLEViewGONE) 0 else View.GONE)
            this.titleNotFound.setVisibility(if (viewVISIBLEViewGONE) 0 else View.GONE)
        }
        if ((dirtyFlags and 20) !=0L) {
            this.narrowButton.setOnClickListener(fragmentOnClickNarrowButtonAndroidViewViewOnClickListener)
            this.sortButton.setOnClickListener(fragmentOnClickSortButtonAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 26) !=0L) {
            this.progress.setVisibility(if (viewVISIBLEViewGONE1) 0 else View.GONE)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 14 and 37 match those sent by notifyPropertyChanged in the setters. Any other id
        // returns false, telling the caller that this binding has no such variable.
        if (14 == variableId) {
            this.setFragment(variable as ProductSearchFragment?)
        } else {
            if (37 != variableId) {
                return false
            }
            this.setViewModel(variable as ProductSearchViewModel?)
        }
        return true
    }

    override fun setFragment(Fragment: ProductSearchFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            // OR keeps bits that are still waiting for the next executeBindings.
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ProductSearchViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        this.notifyPropertyChanged(37)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Slot 0 is isEmptyProduct, as registered in executeBindings. fieldId 0 means the
                // whole value changed, and returning true asks for a rebind.
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                // Slot 1 is isLoading and sets the loading bit in the same way.
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: ProductSearchFragment? = null

        override fun onClick(arg0: View) {
            // Reports the click to the visual tracking hook before handling it.
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf(arg0 as Any?))
            // executeBindings sets value only when the fragment is non-null, so a listener that is
            // attached to a button has it.
            val value: ProductSearchFragment = this.value!!
            val context: Context = value.requireContext()
            val viewModel: ProductSearchViewModel = value.viewModel
            val intent: Intent = Intent(context, ProductNarrowActivity::class.java) as Intent
            intent.putExtra("sex", viewModel.selectedSex)
            intent.putExtra("price_type", viewModel.selectedPriceType)
            intent.putExtra("category", viewModel.selectedCategory)
            intent.putExtra("priceRange", viewModel.selectedPriceRange)
            intent.putExtra("sustainable", viewModel.selectedSustaiable)
            intent.putExtra("shop", viewModel.selectedShopCategory)
            // The extras carry the view model's current narrowing selections into
            // ProductNarrowActivity.
            val selectedBrandList: List<Brand>? = viewModel.selectedBrandList
            if (selectedBrandList != null) {
                // The list is copied into an ArrayList so the extra goes through the Serializable
                // putExtra overload, which a List type does not match. A null list adds no
                // brand_list extra.
                val arrayList: ArrayList<Brand> = ArrayList<Brand>()
                arrayList.addAll(selectedBrandList)
                intent.putExtra("brand_list", arrayList)
            }
            value.narrowActivityLauncher.launch(intent)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        @JvmField
        var value: ProductSearchFragment? = null

        override fun onClick(arg0: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf(arg0 as Any?))
            val value: ProductSearchFragment = this.value!!
            val intent: Intent = Intent(value.requireContext(), ProductSortActivity::class.java) as Intent
            // This may be null. The Parcelable cast selects the Parcelable putExtra overload, so a
            // null category is stored as a null extra.
            val sortCategory: SortCategory? = value.viewModel.sortCategory.value
            intent.putExtra("sort_category", sortCategory as Parcelable?)
            value.sortActivityLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * Views found by id rather than by binding tag, each mapped to its slot in the mapBindings
         * array.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.recycler_view, 6)
            this.put(R.id.appBar, 7)
            this.put(R.id.toolbar, 8)
            this.put(R.id.search_view, 9)
            this.put(R.id.top_border, 10)
        }
    }
}

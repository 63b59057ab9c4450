/*
 * Keeps the favorite-list views in step with a fragment and a view model. Setters and a LiveData
 * callback OR change bits into mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears those bits and updates only the views they select. The fragment drives the close
 * icon's click listener, and the view model's isEmptyProduct decides whether the not-found title
 * and message show. Bits are read and written under a lock on the binding, and views are updated
 * outside it.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListFragment
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListViewModel
import com.calvotro.freaksstoreapp.util.remove
import io.karte.android.visualtracking.internal.VTHook

/**
 * Each cast here must match the view type that mapBindings found at that array index, or
 * construction throws.
 */
class FragmentFavoriteListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFavoriteListBinding(
    bindingComponent,
    root,
    bindings[1] as ImageView?,
    bindings[6] as TextView?,
    bindings[9] as TextView?,
    bindings[7] as Button?,
    bindings[3] as TextView?,
    bindings[8] as RecyclerView?,
    bindings[2] as TextView?
) {

    // 0x1: viewModel.isEmptyProduct, 0x2: fragment, 0x4: viewModel, 0x8: invalidate all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Created once and then reused with its fragment swapped in. When the fragment later becomes
     * null, it is detached from the icon but still holds the old fragment.
     */
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * mDirtyFlags starts at -1 and invalidateAll narrows it to 0x8. That bit matches both the 0xa
     * and 0xd masks, so the first pass sets the listener and both visibilities.
     */
    init {
        closeIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        messageNotFound.setTag(null)
        titleNotFound.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a ten-slot array, and slots 4 to 9 come from sViewsWithIds. Slots 4 and 5
     * are looked up but not passed on to the superclass.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            sViewsWithIds
        )
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x8 rather than adding to them, which is enough because every
     * mask in executeBindings includes 0x8.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the one executeBindings gives to isEmptyProduct, and any other slot returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsEmptyProduct(
                    observable as MutableLiveData<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags as they are.
     */
    private fun onChangeViewModelIsEmptyProduct(
        viewModelIsEmptyProduct: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 lies only in mask 0xa, so the next pass redoes the close listener and not the
     * visibilities. 14 is the id that setVariable routes here.
     */
    override fun setFragment(fragment: FavoriteListFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 0x4 lies only in mask 0xd, so the next pass re-registers isEmptyProduct and recomputes
     * visibility.
     */
    override fun setViewModel(viewModel: FavoriteListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val fragment: FavoriteListFragment? = mFragment
        val viewModel: FavoriteListViewModel? = mViewModel
        // If mask 0xa is hit and a fragment is present, the cached listener gets that fragment. If
        // the mask is hit and there is no fragment, null is applied below, which clears the icon's
        // listener.
        val fragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl?
        if (dirtyFlags and 0xaL != 0L && fragment != null) {
            var listener = mFragmentOnClickCloseAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mFragmentOnClickCloseAndroidViewViewOnClickListener = listener
            }
            listener.value = fragment
            fragmentOnClickCloseAndroidViewViewOnClickListener = listener
        } else {
            fragmentOnClickCloseAndroidViewViewOnClickListener = null
        }
        // safeUnbox turns a missing view model, LiveData or value into false, so each of those
        // hides both texts. For example, isEmptyProduct true keeps VISIBLE and false gives GONE.
        var viewModelIsEmptyProductViewVISIBLEViewGONE = View.VISIBLE
        if (dirtyFlags and 0xdL != 0L) {
            val viewModelIsEmptyProduct: LiveData<*>? = viewModel?.isEmptyProduct
            // Slot 0 links this LiveData to onFieldChange; null is passed when there is no view
            // model.
            updateLiveDataRegistration(
                0,
                viewModelIsEmptyProduct
            )
            val androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyProductValue =
                ViewDataBinding.safeUnbox(viewModelIsEmptyProduct?.value as Boolean?)
            if (dirtyFlags and 0xdL != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyProductValue) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyProductValue) {
                viewModelIsEmptyProductViewVISIBLEViewGONE = View.GONE
            }
        }
        if (dirtyFlags and 0xaL != 0L) {
            closeIcon.setOnClickListener(fragmentOnClickCloseAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            messageNotFound.setVisibility(viewModelIsEmptyProductViewVISIBLEViewGONE)
            titleNotFound.setVisibility(viewModelIsEmptyProductViewVISIBLEViewGONE)
        }
    }

    /**
     * Returns false for any id other than 14 and 37.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as FavoriteListFragment?)
        } else if (37 == variableId) {
            setViewModel(variable as FavoriteListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header, 4)
            sViewsWithIds.put(R.id.title, 5)
            sViewsWithIds.put(R.id.favorite_notice, 6)
            sViewsWithIds.put(R.id.favorite_web_button, 7)
            sViewsWithIds.put(R.id.recycler_view, 8)
            sViewsWithIds.put(R.id.favorite_quantity, 9)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: FavoriteListFragment? = null

        /**
         * Reports the click to VTHook, then calls the imported remove extension on the fragment,
         * which executeBindings sets before attaching this listener.
         */
        override fun onClick(view: View) {
            VTHook.hookAction(
                "android.view.View\$OnClickListener#onClick",
                arrayOf<Any>(view)
            )
            value!!.remove()
        }
    }
}

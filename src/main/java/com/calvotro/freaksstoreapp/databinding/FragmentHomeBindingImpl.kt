/*
 * Keeps the home screen's notification text in step with a fragment and a view model. Setters and
 * a LiveData callback OR change bits into mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits and touches only the views they select. The fragment supplies the
 * text's click listener, and the view model's headerData decides whether the text is shown. At
 * click time the listener reads the fragment's view model to choose which LiveData gets a
 * navigation event.
 */
package com.calvotro.freaksstoreapp.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.HeaderImage
import com.calvotro.freaksstoreapp.db.remote.model.response.HomeHeaderData
import com.calvotro.freaksstoreapp.ui.main.HomeHeaderClick
import com.calvotro.freaksstoreapp.ui.main.HomeTopicsClick
import com.calvotro.freaksstoreapp.ui.main.home.HomeFragment
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel
import com.calvotro.freaksstoreapp.ui.main.home.banner.SlowSwipeViewPager
import com.calvotro.freaksstoreapp.ui.main.home.banner.SwipeDisableViewPager
import com.google.android.material.tabs.TabLayout
import io.karte.android.visualtracking.internal.VTHook

/**
 * The superclass receives eight of the sixteen mapped views, and each cast must match the view
 * type at its index.
 */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(
    bindingComponent,
    root,
    bindings[2] as SlowSwipeViewPager?,
    bindings[7] as SwipeDisableViewPager?,
    bindings[14] as RecyclerView?,
    bindings[12] as RecyclerView?,
    bindings[1] as TextView?,
    bindings[5] as TabLayout?,
    bindings[10] as RecyclerView?,
    bindings[11] as TextView?
) {

    // 0x1: viewModel.headerData, 0x2: fragment, 0x4: viewModel, 0x8: invalidate all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Created once and then reused with its fragment swapped in. When the fragment becomes null it
     * is detached from the text but still holds the old fragment.
     */
    @JvmField
    var mFragmentOnClickHeaderTextAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * invalidateAll sets 0x8, which masks 0xa and 0xd both match, so the first pass sets both the
     * listener and the visibility.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        notificationText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a sixteen-slot array in which slots 2 to 15 come from sViewsWithIds and
     * slot 0 is the root layout.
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
            16,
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
     * Overwrites the pending bits rather than adding to them, which is enough because every mask
     * below includes 0x8.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is where executeBindings registers headerData, and any other slot returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHeaderData(
                    observable as MutableLiveData<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true.
     */
    private fun onChangeViewModelHeaderData(
        viewModelHeaderData: MutableLiveData<*>?,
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
     * Bit 0x2 is only in mask 0xa, so the next pass resets the listener and not the visibility.
     */
    override fun setFragment(fragment: HomeFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is only in mask 0xd, so the next pass re-registers headerData and recomputes
     * visibility.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Clearing the flags inside the same lock means a change that lands during the pass sets
        // new bits for the following one.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val fragment: HomeFragment? = mFragment
        val viewModel: HomeViewModel? = mViewModel
        // If mask 0xa is hit and a fragment is set, the cached listener takes that fragment. If
        // the mask is hit and there is no fragment, null is applied below, which clears the click.
        val fragmentOnClickHeaderTextAndroidViewViewOnClickListener: OnClickListenerImpl?
        if (dirtyFlags and 0xaL != 0L && fragment != null) {
            var listener = mFragmentOnClickHeaderTextAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mFragmentOnClickHeaderTextAndroidViewViewOnClickListener = listener
            }
            listener.value = fragment
            fragmentOnClickHeaderTextAndroidViewViewOnClickListener = listener
        } else {
            fragmentOnClickHeaderTextAndroidViewViewOnClickListener = null
        }
        // Visibility depends only on the first image in headerData. The text stays VISIBLE when
        // that image has promotion text, and turns GONE when the text is null or empty or when
        // there is no image, value or view model. For example, an empty images list gives no first
        // image, isEmpty(null) is true, and the result is GONE.
        var viewModelHeaderDataImagesGet0PromotionTextViewGONEViewVISIBLE = View.VISIBLE
        if (dirtyFlags and 0xdL != 0L) {
            val viewModelHeaderData: LiveData<*>? = viewModel?.headerData
            // Registering in slot 0 routes later headerData changes to onFieldChange; null is
            // passed when there is no view model.
            updateLiveDataRegistration(0, viewModelHeaderData)
            val viewModelHeaderDataValue = viewModelHeaderData?.value as HomeHeaderData?
            val viewModelHeaderDataImages = viewModelHeaderDataValue?.images
            // A null or empty images list gives no first image.
            val viewModelHeaderDataImagesGet0 = viewModelHeaderDataImages?.firstOrNull()
            val viewModelHeaderDataImagesGet0PromotionTextIsEmpty =
                TextUtils.isEmpty(viewModelHeaderDataImagesGet0?.promotionText)
            if (dirtyFlags and 0xdL != 0L) {
                if (viewModelHeaderDataImagesGet0PromotionTextIsEmpty) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (viewModelHeaderDataImagesGet0PromotionTextIsEmpty) {
                viewModelHeaderDataImagesGet0PromotionTextViewGONEViewVISIBLE = View.GONE
            }
        }
        // Runs only under mask 0xa, so a change to headerData alone never replaces the listener.
        if (dirtyFlags and 0xaL != 0L) {
            notificationText.setOnClickListener(fragmentOnClickHeaderTextAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            notificationText.setVisibility(viewModelHeaderDataImagesGet0PromotionTextViewGONEViewVISIBLE)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as HomeFragment?)
        } else if (37 == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.banner, 2)
            sViewsWithIds.put(R.id.space, 3)
            sViewsWithIds.put(R.id.text_zone, 4)
            sViewsWithIds.put(R.id.tab_layout, 5)
            sViewsWithIds.put(R.id.negative, 6)
            sViewsWithIds.put(R.id.banner_text, 7)
            sViewsWithIds.put(R.id.title_topic, 8)
            sViewsWithIds.put(R.id.sub_title_topic, 9)
            sViewsWithIds.put(R.id.topic_recycler_view, 10)
            sViewsWithIds.put(R.id.view_all_topic, 11)
            sViewsWithIds.put(R.id.new_product_recycler_view, 12)
            sViewsWithIds.put(R.id.new_label, 13)
            sViewsWithIds.put(R.id.hot_product_recycler_view, 14)
            sViewsWithIds.put(R.id.hot_label, 15)
        }
    }

    /**
     * Holds the fragment given in executeBindings, and is attached to notificationText only after
     * value is a non-null fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: HomeFragment? = null

        override fun onClick(view: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(view))
            // Routing reads currentImage at click time rather than the first image that decides
            // visibility, so the two may refer to different images.
            val fragment = value!!
            // The link of the promotion on show (read when the click happens) picks the screen:
            // the product top opens the store search, the topic top the topics.
            when (fragment.viewModel.headerData.value?.currentImage?.linkScreenType) {
                // Posting StoreSearch to onClickHeader leaves onClickTopic unchanged, and the next
                // line does the reverse. A null link type or any other value posts nothing.
                HeaderImage.LinkScreenType.PRODUCT -> fragment.viewModel.onClickHeader.value = HomeHeaderClick.StoreSearch
                HeaderImage.LinkScreenType.TOPIC -> fragment.viewModel.onClickTopic.value = HomeTopicsClick.Topics
                else -> {}
            }
        }
    }
}

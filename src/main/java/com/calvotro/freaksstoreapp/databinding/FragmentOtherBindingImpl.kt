/*
 * Connects the "other" screen layout to an OtherFragment by giving six icons and one extra image
 * click listeners that call into that fragment. The private constructor receives the views that
 * mapBindings found, stored by index, and init clears their tags and calls invalidateAll, which
 * schedules the first bind. setFragment stores the fragment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the dirty flags under the lock. It reuses or
 * creates one listener object per action, points each at the current fragment and attaches them.
 * Bit 0x2 marks a full invalidation.
 */
package com.calvotro.freaksstoreapp.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.blog.BlogFragment
import com.calvotro.freaksstoreapp.ui.main.other.OtherFragment
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListFragment
import com.calvotro.freaksstoreapp.ui.main.shop.ShopListFragment
import com.calvotro.freaksstoreapp.ui.main.styling.StylingFragment
import com.calvotro.freaksstoreapp.ui.main.topics.TopicsTabFragment
import com.calvotro.freaksstoreapp.util.remove
import com.calvotro.freaksstoreapp.util.replaceFragment

import io.karte.android.visualtracking.internal.VTHook

/**
 * Each index selects a view from the array that mapBindings fills: index 0 is the root layout, 5
 * is the image kept in mboundView5, and 8 to 10 are the views listed in sViewsWithIds.
 */
class FragmentOtherBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : com.calvotro.freaksstoreapp.databinding.FragmentOtherBinding(
    bindingComponent,
    root,
    bindings[4] as ConstraintLayout,
    bindings[7] as ConstraintLayout,
    bindings[6] as ConstraintLayout,
    bindings[2] as ConstraintLayout,
    bindings[3] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[8] as View
) {
    /**
     * The six listener fields persist across rebinds, so each listener object is created once and
     * later binds only update its value.
     */
    @JvmField
    var mFragmentOnClickBlogAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    @JvmField
    var mFragmentOnClickFavoriteAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    @JvmField
    var mFragmentOnClickShopAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    @JvmField
    var mFragmentOnClickStylingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    @JvmField
    var mFragmentOnClickTopicsAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Starts at -1, so every bit is set until invalidateAll replaces it with 0x2. It is read and
     * written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags = (-1L)
    @JvmField
    val mboundView5: ImageView

    /**
     * 11 is the number of binding slots, indices 0 through 10.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    init {
        bindings[10] as FragmentContainerView
        bindings[9] as TextView
        // Views found through binding tags have those tags cleared, so only the root keeps a tag,
        // set by setRootTag below.
        this.iconBlog.also {
            it.setTag(null)
        }
        this.iconClose.also {
            it.setTag(null)
        }
        this.iconFavorite.also {
            it.setTag(null)
        }
        this.iconStore.also {
            it.setTag(null)
        }
        this.iconStyling.also {
            it.setTag(null)
        }
        this.iconTopic.also {
            it.setTag(null)
        }
        (bindings[0] as ConstraintLayout).also {
            it.setTag(null)
        }
        this.mboundView5 = (bindings[5] as ImageView).also {
            it.setTag(null)
        }
        setRootTag(root)
        // Called last, after every view field is assigned, because it schedules executeBindings,
        // which uses those fields.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // For example, this is true right after construction (0x2) and after setFragment
            // (0x1), and false once executeBindings has cleared the flags.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so it leaves only the full-rebind bit set.
            // executeBindings masks with 0x3, so 0x2 alone still forces the listeners to rebind.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId) {
            // 14 matches the id that setFragment passes to notifyPropertyChanged. Any other id
            // returns false, so the caller learns that this binding has no such variable.
            14 -> {
                setFragment(variable as OtherFragment?)
                return true
            }
        }
        return false
    }

    /**
     * The dirty bit is set under the lock before requestRebind, so the executeBindings that is
     * triggered sees the change.
     */
    override fun setFragment(Fragment: OtherFragment?) {
        mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Returns false because this binding observes no fields, so no change can make it rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and then clearing the flags under the lock means that changes made while binding
        // runs set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangObjectNull = false
        var blogListener: OnClickListenerImpl? = null
        var topicsListener: OnClickListenerImpl1? = null
        var favoriteListener: OnClickListenerImpl2? = null
        var stylingListener: OnClickListenerImpl3? = null
        var shopListener: OnClickListenerImpl4? = null
        var closeListener: OnClickListenerImpl5? = null
        val fragment = mFragment

        // 0x3 covers both bits. For example, flags 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so
        // the listeners are rebuilt, while flags 0 skip both blocks.
        val dirtyFlags1 = dirtyFlags and 0x3L
        if (dirtyFlags1 != 0L) {
            javaLangObjectNull = (fragment) == (null)
            // With a null fragment every listener local stays null, so the setOnClickListener
            // calls below detach the handlers instead of leaving old ones in place.
            if (!(javaLangObjectNull)) {
                // The cached instance is reused when it exists, so repeated binds do not allocate
                // new listeners. Only value changes.
                val blog = mFragmentOnClickBlogAndroidViewViewOnClickListener
                blogListener = if (blog == null) {
                    OnClickListenerImpl()
                } else {
                    blog
                }
                mFragmentOnClickBlogAndroidViewViewOnClickListener = blogListener
                blogListener.value = fragment
                val topics = mFragmentOnClickTopicsAndroidViewViewOnClickListener
                topicsListener = if (topics == null) {
                    OnClickListenerImpl1()
                } else {
                    topics
                }
                mFragmentOnClickTopicsAndroidViewViewOnClickListener = topicsListener
                topicsListener.value = fragment
                val favorite = mFragmentOnClickFavoriteAndroidViewViewOnClickListener
                favoriteListener = if (favorite == null) {
                    OnClickListenerImpl2()
                } else {
                    favorite
                }
                mFragmentOnClickFavoriteAndroidViewViewOnClickListener = favoriteListener
                favoriteListener.value = fragment
                val styling = mFragmentOnClickStylingAndroidViewViewOnClickListener
                stylingListener = if (styling == null) {
                    OnClickListenerImpl3()
                } else {
                    styling
                }
                mFragmentOnClickStylingAndroidViewViewOnClickListener = stylingListener
                stylingListener.value = fragment
                val shop = mFragmentOnClickShopAndroidViewViewOnClickListener
                shopListener = if (shop == null) {
                    OnClickListenerImpl4()
                } else {
                    shop
                }
                mFragmentOnClickShopAndroidViewViewOnClickListener = shopListener
                shopListener.value = fragment
                val close = mFragmentOnClickCloseAndroidViewViewOnClickListener
                closeListener = if (close == null) {
                    OnClickListenerImpl5()
                } else {
                    close
                }
                mFragmentOnClickCloseAndroidViewViewOnClickListener = closeListener
                closeListener.value = fragment
            }
        }
        // This uses the same mask as above, so the views are touched only when the fragment
        // changed or everything was invalidated.
        if ((dirtyFlags1) != 0L) {
            this.iconBlog.setOnClickListener(blogListener)
            this.iconClose.setOnClickListener(closeListener)
            this.iconFavorite.setOnClickListener(favoriteListener)
            this.iconStore.setOnClickListener(shopListener)
            this.iconStyling.setOnClickListener(stylingListener)
            this.iconTopic.setOnClickListener(topicsListener)
            // The image at index 5 shares the blog listener, so tapping it behaves like tapping
            // iconBlog.
            this.mboundView5.setOnClickListener(blogListener)
        }
    }
    // Listener Stub Implementations
    // callbacks implementations
class OnClickListenerImpl : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            val bundle = Bundle()
            // The blog, favorite and styling screens each get an empty Bundle as arguments before
            // they are placed in R.id.container.
            val fragment: Fragment = BlogFragment()
            fragment.arguments = bundle
            value.replaceFragment(fragment, R.id.container, false)
       }
       
    }
class OnClickListenerImpl1 : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            // Unlike the blog, favorite and styling actions, this one sets no arguments Bundle on
            // the new fragment.
            value.replaceFragment(TopicsTabFragment(), R.id.container, false)
       }
       
    }
class OnClickListenerImpl2 : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            val bundle = Bundle()
            val fragment: Fragment = FavoriteListFragment()
            fragment.arguments = bundle
            value.replaceFragment(fragment, R.id.container, false)
       }
       
    }
class OnClickListenerImpl3 : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            val bundle = Bundle()
            val fragment: Fragment = StylingFragment()
            fragment.arguments = bundle
            value.replaceFragment(fragment, R.id.container, false)
       }
       
    }
class OnClickListenerImpl4 : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            // Only the shop action passes true as the third argument to replaceFragment. All the
            // other replacing actions pass false.
            value.replaceFragment(ShopListFragment(), R.id.container, true)
       }
       
    }
class OnClickListenerImpl5 : View.OnClickListener {
       @JvmField
       var value: OtherFragment? = null
       override fun onClick(arg0: View){
            val viewVTHook = arg0
            VTHook.hookAction("android.view.View\u0024OnClickListener#onClick",  arrayOf<Any?>( viewVTHook))
            val value = this.value!!
            // The close action replaces nothing. It calls remove on the fragment itself.
            value.remove()
       }
       
    }
    /**
     * Lists views that have ids but no binding expressions, with their slot numbers, so that
     * mapBindings stores them in the array. Slot 8 is passed to the superclass, while slots 9 and
     * 10 are only cast in init.
     */
    companion object {
        // Views without binding expressions, mapped to their binding indices
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().also { newInstance ->
            newInstance.put(R.id.layer_view, 8)
            newInstance.put(R.id.text, 9)
            newInstance.put(R.id.container, 10)
        }
    }
}

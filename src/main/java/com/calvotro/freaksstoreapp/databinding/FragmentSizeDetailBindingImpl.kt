/*
 * Binds the size detail screen's close image to its SizeDetailFragment, so that tapping it
 * finishes the host activity. It uses the same dirty-flag cycle as the other bindings: setFragment
 * or invalidateAll sets a bit, and executeBindings takes and clears the flags and reattaches the
 * listener. No observable data is bound, so field changes are never handled.
 */
package com.calvotro.freaksstoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.product.SizeDetailFragment
import io.karte.android.visualtracking.internal.VTHook

class FragmentSizeDetailBindingImpl : FragmentSizeDetailBinding {
    /**
     * Bit 0x1 means the fragment was set and 0x2 a full invalidation; -1 keeps everything dirty
     * until the constructor's invalidateAll sets 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    // views
    @NonNull
    @JvmField
    val mboundView1: ImageView
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: FragmentSizeDetailBindingImpl.OnClickListenerImpl? = null
    
    /**
     * Finishes the whole hosting activity; when the fragment is detached, activity is null and the
     * click does nothing.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit var value: SizeDetailFragment
        
        override fun onClick(arg0: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(arg0))
            this.value.activity?.finish()
        }
    }
    
    /**
     * mapBindings fills 8 slots; slot 6, reached through the web_view id in sViewsWithIds, becomes
     * the WebView passed to the base class.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(bindingComponent, root, mapBindings[6] as WebView) {
        this.mboundView1 = mapBindings[1] as ImageView
        this.mboundView1.setTag(null)
        (mapBindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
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
     * Only variable id 14 is accepted and routed to setFragment; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as SizeDetailFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun setFragment(Fragment: SizeDetailFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = mFragment
        // 0x3 covers both bits, so either a new fragment or invalidateAll reattaches the listener;
        // a null fragment leaves the local null, which clears the click handler.
        val fragmentEc = dirtyFlags and 0x3L
        var fragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        
        if (fragmentEc != 0L && fragment != null) {
            fragmentOnClickCloseAndroidViewViewOnClickListener = mFragmentOnClickCloseAndroidViewViewOnClickListener
            if (fragmentOnClickCloseAndroidViewViewOnClickListener == null) {
                fragmentOnClickCloseAndroidViewViewOnClickListener = OnClickListenerImpl()
                mFragmentOnClickCloseAndroidViewViewOnClickListener = fragmentOnClickCloseAndroidViewViewOnClickListener
            }
            fragmentOnClickCloseAndroidViewViewOnClickListener.value = fragment
        }
        // batch finished
        if (fragmentEc != 0L) {
            this.mboundView1.setOnClickListener(fragmentOnClickCloseAndroidViewViewOnClickListener)
        }
    }
    companion object {
        
        @Nullable
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        
        /**
         * Ids without binding expressions fill slots 2 to 7; only web_view's slot is kept as a
         * field.
         */
        init {
            sViewsWithIds.put(R.id.scroll_view, 2)
            sViewsWithIds.put(R.id.header, 3)
            sViewsWithIds.put(R.id.title, 4)
            sViewsWithIds.put(R.id.description, 5)
            sViewsWithIds.put(R.id.web_view, 6)
            sViewsWithIds.put(R.id.title_precautions, 7)
        }
    }
    /**
     * No LiveData or observable is ever registered, so there is no field change to handle.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }
}

/*
 * Binds a shop detail dialog layout to its fragment and view model. Text views show the current
 * ShopData fields, and the icons, the close image and several text views get click listeners that
 * call back into the fragment. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views that depend on them. Setting the fragment sets up the listeners, and the shopData
 * LiveData supplies the text values, so a data change never rebuilds listeners and setting the
 * fragment never rewrites text.
 */
package com.calvotro.freaksstoreapp.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.calvotro.freaksstoreapp.ui.main.shop.ShopDetailDialogFragment
import com.calvotro.freaksstoreapp.ui.main.shop.ShopDetailViewModel
import com.calvotro.freaksstoreapp.util.openGoogleMap
import com.calvotro.freaksstoreapp.util.openInstagram
import com.calvotro.freaksstoreapp.util.openTel
import io.karte.android.visualtracking.internal.VTHook

/**
 * 店舗詳細ダイアログ
 */
class FragmentShopDetailBindingImpl : FragmentShopDetailBinding {
    /**
     * Pending-change bitmask: 0x1 means the shopData value changed, 0x2 the fragment was set, 0x4
     * the view model was set, and 0x8 a full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    // views
    @NonNull
    @JvmField
    val mboundView1: ImageView
    /**
     * Cached telephone listener; executeBindings reuses it across rebinds and only swaps its
     * target fragment.
     */
    @JvmField
    var mFragmentOnClickTelAndroidViewViewOnClickListener: FragmentShopDetailBindingImpl.OnClickListenerImpl? = null
    
    /**
     * Dials the shop's number through the fragment, reading tel at click time so the latest
     * shopData is used; nothing happens when the data or tel is null.
     */
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is ever attached to a view.
         */
        lateinit var value: ShopDetailDialogFragment
        
        override fun onClick(arg0: View) {
            // Reports the click to the visual-tracking hook before handling it; every listener in
            // this class does the same first.
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(arg0))
            val fragment = this.value
            val tel = fragment.viewModel.shopData.value?.tel
            if (tel != null) {
                fragment.openTel(tel)
            }
        }
    }
    @JvmField
    var mFragmentOnClickInstagramAndroidViewViewOnClickListener: FragmentShopDetailBindingImpl.OnClickListenerImpl1? = null
    
    /**
     * Opens Instagram for the current shop; the fragment receives the whole ShopData, not just
     * freetext2.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        lateinit var value: ShopDetailDialogFragment
        
        override fun onClick(arg0: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(arg0))
            val fragment = this.value
            // Only open Instagram when the shop has an account set in freetext2
            if ((fragment.viewModel.shopData.value?.freetext2?.length ?: 0) > 0) {
                fragment.openInstagram(fragment.viewModel.shopData.value)
            }
        }
    }
    @JvmField
    var mFragmentOnClickGoogleMapAndroidViewViewOnClickListener: FragmentShopDetailBindingImpl.OnClickListenerImpl2? = null
    
    /**
     * Opens a map app at the shop's coordinates, labelled with its name.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        lateinit var value: ShopDetailDialogFragment
        
        override fun onClick(arg0: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(arg0))
            val fragment = this.value
            // Without loaded data there is nothing to show, so the click is ignored.
            if (fragment.viewModel.shopData.value == null) return
            // geo:lat,lng?q=lat,lng(name)
            val uri = Uri.parse(
                StringBuilder("geo:")
                    .append(fragment.viewModel.shopData.value?.latitude).append(',')
                    .append(fragment.viewModel.shopData.value?.longitude).append("?q=")
                    .append(fragment.viewModel.shopData.value?.latitude).append(',')
                    .append(fragment.viewModel.shopData.value?.longitude).append('(')
                    .append(fragment.viewModel.shopData.value?.name).append(')')
                    .toString()
            )
            fragment.openGoogleMap(uri)
        }
    }
    @JvmField
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: FragmentShopDetailBindingImpl.OnClickListenerImpl3? = null
    
    /**
     * Close handler: dismisses the dialog fragment directly.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        lateinit var value: ShopDetailDialogFragment
        
        override fun onClick(arg0: View) {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any>(arg0))
            this.value.dismiss()
        }
    }
    
    /**
     * mapBindings walks the inflated tree into 19 slots; slots 10 to 18 are filled through the
     * view ids listed in sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds))
    /**
     * Slot indices must match the layout: slot 7 becomes adress, and slot 10, the scroll_view id,
     * becomes the ScrollView passed to the base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(bindingComponent, root, mapBindings[7] as TextView, mapBindings[5] as ImageView, mapBindings[3] as ImageView, mapBindings[4] as ImageView, mapBindings[9] as TextView, mapBindings[8] as TextView, mapBindings[6] as TextView, mapBindings[10] as ScrollView, mapBindings[2] as TextView) {
        this.mboundView1 = mapBindings[1] as ImageView
        // Clearing the binding tags finishes setup; invalidateAll then schedules the first full
        // bind.
        this.mboundView1.setTag(null)
        this.adress.setTag(null)
        this.iconInsta.setTag(null)
        this.iconPin.setTag(null)
        this.iconTell.setTag(null)
        (mapBindings[0] as LinearLayout).setTag(null)
        this.openingHoursWeekDay.setTag(null)
        this.phoneNumber.setTag(null)
        this.postalCode.setTag(null)
        this.storeTitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    
    /**
     * Replaces the flags with 0x8 rather than ORing them in; that bit is in both masks used by
     * executeBindings, so the next pass rebuilds both listeners and texts.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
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
     * Generic setter: id 14 routes to setFragment and 37 to setViewModel; any other id returns
     * false so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (14 == variableId) {
            setFragment(variable as ShopDetailDialogFragment?)
        }
        else if (37 == variableId) {
            setViewModel(variable as ShopDetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Bit 0x2 falls only in the 0xa listener mask, so the next pass rebinds listeners and leaves
     * texts alone.
     */
    override fun setFragment(Fragment: ShopDetailDialogFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    /**
     * Bit 0x4 falls in the 0xd text mask, so the next pass re-registers the LiveData observer on
     * the new view model's shopData.
     */
    override fun setViewModel(ViewModel: ShopDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }
    
    /**
     * @return true if the field data was set to mDirtyFlags
     * otherwise, false
     */
    private fun onChangeViewModelShopData(ViewModelShopData: MutableLiveData<*>, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change of the LiveData value; any other id returns false and
        // sets no bit.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    
    /**
     * Snapshotting and zeroing the flags under the lock means a change arriving during binding
     * sets fresh bits for another pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = mFragment
        val viewModel = mViewModel
        // 0xa is the fragment bit 0x2 plus the invalidate bit 0x8. For example, flags of 0x2 give
        // 0xa and 0x2 = 0x2, so listeners update, while 0xd and 0x2 = 0, so texts stay.
        val fragmentStoreLocationEc = dirtyFlags and 0xaL
        var fragmentStoreLocationEt: String? = null
        val viewModelShopDataGetValueRegionName: String?
        val viewModelShopDataGetValueName: String?
        var FragmentOnClickTelAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var FragmentOnClickInstagramAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val viewModelShopDataGetValueOpenHours: String?
        val viewModelShopDataGetValueAddress1: String?
        val viewModelShopDataGetValueAddress2: String?
        val viewModelShopDataGetValueZipcode: String?
        var FragmentOnClickGoogleMapAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var FragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        val viewModelShopDataGetValueTel: String?
        
        if (fragmentStoreLocationEc != 0L && fragment != null) {
            FragmentOnClickTelAndroidViewViewOnClickListener = mFragmentOnClickTelAndroidViewViewOnClickListener
            if (FragmentOnClickTelAndroidViewViewOnClickListener == null) {
                FragmentOnClickTelAndroidViewViewOnClickListener = OnClickListenerImpl()
                mFragmentOnClickTelAndroidViewViewOnClickListener = FragmentOnClickTelAndroidViewViewOnClickListener
            }
            FragmentOnClickTelAndroidViewViewOnClickListener.value = fragment
            FragmentOnClickInstagramAndroidViewViewOnClickListener = mFragmentOnClickInstagramAndroidViewViewOnClickListener
            if (FragmentOnClickInstagramAndroidViewViewOnClickListener == null) {
                FragmentOnClickInstagramAndroidViewViewOnClickListener = OnClickListenerImpl1()
                mFragmentOnClickInstagramAndroidViewViewOnClickListener = FragmentOnClickInstagramAndroidViewViewOnClickListener
            }
            FragmentOnClickInstagramAndroidViewViewOnClickListener.value = fragment
            FragmentOnClickGoogleMapAndroidViewViewOnClickListener = mFragmentOnClickGoogleMapAndroidViewViewOnClickListener
            if (FragmentOnClickGoogleMapAndroidViewViewOnClickListener == null) {
                FragmentOnClickGoogleMapAndroidViewViewOnClickListener = OnClickListenerImpl2()
                mFragmentOnClickGoogleMapAndroidViewViewOnClickListener = FragmentOnClickGoogleMapAndroidViewViewOnClickListener
            }
            FragmentOnClickGoogleMapAndroidViewViewOnClickListener.value = fragment
            FragmentOnClickCloseAndroidViewViewOnClickListener = mFragmentOnClickCloseAndroidViewViewOnClickListener
            if (FragmentOnClickCloseAndroidViewViewOnClickListener == null) {
                FragmentOnClickCloseAndroidViewViewOnClickListener = OnClickListenerImpl3()
                mFragmentOnClickCloseAndroidViewViewOnClickListener = FragmentOnClickCloseAndroidViewViewOnClickListener
            }
            FragmentOnClickCloseAndroidViewViewOnClickListener.value = fragment
        }
        
        // 0xd is the shopData bit 0x1, the view model bit 0x4 and the invalidate bit 0x8; only
        // these cause texts to be rewritten.
        val viewModelShopDataEc = dirtyFlags and 0xdL
        if (viewModelShopDataEc != 0L) {
            val viewModelShopData = viewModel?.shopData
            // Observes shopData in local slot 0 so later value changes come back through
            // onFieldChange with local id 0.
            updateLiveDataRegistration(0, viewModelShopData)
            val viewModelShopDataGetValue = viewModelShopData?.value
            // Missing data yields null for every field, so each bound text is set to null.
            if (viewModelShopDataGetValue != null) {
                viewModelShopDataGetValueZipcode = viewModelShopDataGetValue.zipcode
                viewModelShopDataGetValueAddress1 = viewModelShopDataGetValue.address1
                viewModelShopDataGetValueAddress2 = viewModelShopDataGetValue.address2
                viewModelShopDataGetValueRegionName = viewModelShopDataGetValue.region_name
                viewModelShopDataGetValueName = viewModelShopDataGetValue.name
                viewModelShopDataGetValueTel = viewModelShopDataGetValue.tel
                viewModelShopDataGetValueOpenHours = viewModelShopDataGetValue.open_hours
            }
            else {
                viewModelShopDataGetValueZipcode = null
                viewModelShopDataGetValueAddress1 = null
                viewModelShopDataGetValueAddress2 = null
                viewModelShopDataGetValueRegionName = null
                viewModelShopDataGetValueName = null
                viewModelShopDataGetValueTel = null
                viewModelShopDataGetValueOpenHours = null
            }
            // The location line joins region_name, address1 and address2 with no separator,
            // treating null as empty: A, null and B give AB.
            fragmentStoreLocationEt = (viewModelShopDataGetValueRegionName ?: "") + (viewModelShopDataGetValueAddress1 ?: "") + (viewModelShopDataGetValueAddress2 ?: "")
        }
        else {
            // These values go unused when texts are not rebound; the assignments satisfy Kotlin's
            // definite-assignment rule for the vals.
            viewModelShopDataGetValueZipcode = null
            viewModelShopDataGetValueRegionName = null
            viewModelShopDataGetValueAddress1 = null
            viewModelShopDataGetValueAddress2 = null
            viewModelShopDataGetValueName = null
            viewModelShopDataGetValueTel = null
            viewModelShopDataGetValueOpenHours = null
        }
        // batch finished
        if (viewModelShopDataEc != 0L) {
            TextViewBindingAdapter.setText(this.adress, fragmentStoreLocationEt)
            TextViewBindingAdapter.setText(this.openingHoursWeekDay, viewModelShopDataGetValueOpenHours)
            TextViewBindingAdapter.setText(this.phoneNumber, viewModelShopDataGetValueTel)
            TextViewBindingAdapter.setText(this.postalCode, viewModelShopDataGetValueZipcode)
            TextViewBindingAdapter.setText(this.storeTitle, viewModelShopDataGetValueName)
        }
        // The map listener is shared by adress, iconPin and postalCode, the tel listener by
        // iconTell and phoneNumber, and mboundView1 closes the dialog.
        if (fragmentStoreLocationEc != 0L) {
            this.adress.setOnClickListener(FragmentOnClickGoogleMapAndroidViewViewOnClickListener)
            this.iconInsta.setOnClickListener(FragmentOnClickInstagramAndroidViewViewOnClickListener)
            this.iconPin.setOnClickListener(FragmentOnClickGoogleMapAndroidViewViewOnClickListener)
            this.iconTell.setOnClickListener(FragmentOnClickTelAndroidViewViewOnClickListener)
            this.mboundView1.setOnClickListener(FragmentOnClickCloseAndroidViewViewOnClickListener)
            this.phoneNumber.setOnClickListener(FragmentOnClickTelAndroidViewViewOnClickListener)
            this.postalCode.setOnClickListener(FragmentOnClickGoogleMapAndroidViewViewOnClickListener)
        }
    }
    companion object {
        
        /**
         * Maps view ids without binding expressions to slots 10 to 18 of the mapBindings array; of
         * these, only slot 10 is handed to the base class.
         */
        @Nullable
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        
        init {
            sViewsWithIds.put(R.id.scroll_view, 10)
            sViewsWithIds.put(R.id.header, 11)
            sViewsWithIds.put(R.id.title, 12)
            sViewsWithIds.put(R.id.map_container, 13)
            sViewsWithIds.put(R.id.button_areas, 14)
            sViewsWithIds.put(R.id.icon_adress, 15)
            sViewsWithIds.put(R.id.icon_phone_number, 16)
            sViewsWithIds.put(R.id.border_view, 17)
            sViewsWithIds.put(R.id.opening_hours_label, 18)
        }
    }
    /**
     * LiveData callbacks arrive here; local id 0 is the shopData registration made in
     * executeBindings, and any other id is reported as unhandled.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShopData(observable as MutableLiveData<*>, fieldId)
            }
        }
        return false
    }
}

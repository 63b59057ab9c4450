/*
 * Binds the store-detail screen's views to a StoreDetailFragment and a StoreDetailViewModel. The
 * text views are filled from the view model's shopData LiveData, and taps are wired to the
 * fragment's telephone, Instagram, map and close actions. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates just the views whose inputs changed. Bit 0x1 marks a shopData change,
 * 0x2 the fragment, 0x4 the view model and 0x8 a full invalidation. The four listener classes hold
 * the fragment and read the current shop data when clicked, not when bound.
 */
package com.calvotro.freaksstoreapp.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.calvotro.freaksstoreapp.ui.product.store.StoreDetailFragment
import com.calvotro.freaksstoreapp.ui.product.store.StoreDetailViewModel
import com.calvotro.freaksstoreapp.util.openGoogleMap
import com.calvotro.freaksstoreapp.util.openInstagram
import com.calvotro.freaksstoreapp.util.openTel
import io.karte.android.visualtracking.internal.VTHook

class FragmentStoreDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentStoreDetailBinding(
    bindingComponent,
    root,
    bindings[7] as TextView,
    bindings[5] as ImageView,
    bindings[3] as ImageView,
    bindings[4] as ImageView,
    bindings[9] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView,
    bindings[10] as ScrollView,
    bindings[2] as TextView
) {

  /**
   * mapBindings walks the layout and fills 19 slots: tagged views at 0 to 9 and the ids listed in
   * sViewsWithIds at 10 to 18, of which only slot 10 is passed on to the superclass.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds)
  )

  // dirty flag
  var mDirtyFlags : Long = -1L
  /**
   * This and the next three listeners are created on the first bind that has a fragment and reused
   * afterwards; each rebind only swaps the fragment they point to.
   */
  var mFragmentOnClickCloseAndroidViewViewOnClickListener : OnClickListenerImpl3? = null
  var mFragmentOnClickGoogleMapAndroidViewViewOnClickListener : OnClickListenerImpl2? = null
  var mFragmentOnClickInstagramAndroidViewViewOnClickListener : OnClickListenerImpl1? = null
  var mFragmentOnClickTelAndroidViewViewOnClickListener : OnClickListenerImpl? = null
  /**
   * The view at slot 1, which receives the close listener; it is held here because the superclass
   * constructor is given no field for it.
   */
  val mboundView1 : ImageView

  /**
   * Clears the layout tags used to find the bound views, attaches this binding to the root view
   * and schedules a full first bind.
   */
  init {
    this.adress.setTag(null)
    this.iconInsta.setTag(null)
    this.iconPin.setTag(null)
    this.iconTell.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.mboundView1 = bindings[1] as ImageView
    this.mboundView1.setTag(null)
    this.openingHoursWeekDay.setTag(null)
    this.phoneNumber.setTag(null)
    this.postalCode.setTag(null)
    this.storeTitle.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Reports pending work while any dirty bit is still set, that is between a setter or LiveData
   * change and the next executeBindings.
   */
  override fun hasPendingBindings() : Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Setting only 0x8 is enough, since both masks tested in executeBindings (0xa and 0xd) include
   * it.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L
    }
    requestRebind()
  }

  /**
   * Routes a generic variable id to its typed setter: 14 goes to the fragment and 37 to the view
   * model, and any other id is left unset and reported with false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (14 == variableId) {
      setFragment(variable as StoreDetailFragment?)
    }
    else if (37 == variableId) {
      setViewModel(variable as StoreDetailViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x2 falls only in mask 0xa, so a new fragment re-runs listener wiring but leaves the shown
   * shop data untouched.
   */
  override fun setFragment(fragment: StoreDetailFragment?) {
    this.mFragment = fragment
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(14)
    super.requestRebind()
  }

  /**
   * Bit 0x4 falls in mask 0xd, so the next bind re-reads shopData from the new view model and
   * moves the LiveData observation to it.
   */
  override fun setViewModel(viewModel: StoreDetailViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(37)
    super.requestRebind()
  }

  /**
   * Called when an observed LiveData emits; only local field 0, registered for shopData in
   * executeBindings, is handled, and it sets bit 0x1 so only the text branch re-runs.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    // viewModel.shopData changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  /**
   * Copies and clears the flags inside the lock, so changes that arrive during the bind set fresh
   * bits for the next pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    var mFragmentOnClickTelAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    var viewModelShopDataName: String? = null
    var viewModelShopDataZipcode: String? = null
    var viewModelShopDataTel: String? = null
    var mFragmentOnClickInstagramAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    var viewModelShopDataOpenHours: String? = null
    var viewModelShopDataRegionName: String? = null
    var viewModelShopDataAddress1: String? = null
    var viewModelShopDataAddress2: String? = null
    var mFragmentOnClickGoogleMapAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    val mFragment: StoreDetailFragment? = mFragment
    var mFragmentOnClickCloseAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    val mViewModel: StoreDetailViewModel? = mViewModel
    var javaLangStringViewModelShopDataRegionNameViewModelShopDataAddress1ViewModelShopDataAddress2Mobject: String? = null

    // Listeners are only built when a fragment is present; with a null fragment the locals stay
    // null and the later setOnClickListener calls remove the click handlers.
    if ((dirtyFlags and 0xaL) != 0L && mFragment != null) {
      if (this.mFragmentOnClickTelAndroidViewViewOnClickListener == null) {
          mFragmentOnClickTelAndroidViewViewOnClickListener = OnClickListenerImpl()
          this.mFragmentOnClickTelAndroidViewViewOnClickListener = mFragmentOnClickTelAndroidViewViewOnClickListener
      }
      else {
          mFragmentOnClickTelAndroidViewViewOnClickListener = this.mFragmentOnClickTelAndroidViewViewOnClickListener
      }
      mFragmentOnClickTelAndroidViewViewOnClickListener?.value = mFragment
      if (this.mFragmentOnClickInstagramAndroidViewViewOnClickListener == null) {
          mFragmentOnClickInstagramAndroidViewViewOnClickListener = OnClickListenerImpl1()
          this.mFragmentOnClickInstagramAndroidViewViewOnClickListener = mFragmentOnClickInstagramAndroidViewViewOnClickListener
      }
      else {
          mFragmentOnClickInstagramAndroidViewViewOnClickListener = this.mFragmentOnClickInstagramAndroidViewViewOnClickListener
      }
      mFragmentOnClickInstagramAndroidViewViewOnClickListener?.value = mFragment
      if (this.mFragmentOnClickGoogleMapAndroidViewViewOnClickListener == null) {
          mFragmentOnClickGoogleMapAndroidViewViewOnClickListener = OnClickListenerImpl2()
          this.mFragmentOnClickGoogleMapAndroidViewViewOnClickListener = mFragmentOnClickGoogleMapAndroidViewViewOnClickListener
      }
      else {
          mFragmentOnClickGoogleMapAndroidViewViewOnClickListener = this.mFragmentOnClickGoogleMapAndroidViewViewOnClickListener
      }
      mFragmentOnClickGoogleMapAndroidViewViewOnClickListener?.value = mFragment
      if (this.mFragmentOnClickCloseAndroidViewViewOnClickListener == null) {
          mFragmentOnClickCloseAndroidViewViewOnClickListener = OnClickListenerImpl3()
          this.mFragmentOnClickCloseAndroidViewViewOnClickListener = mFragmentOnClickCloseAndroidViewViewOnClickListener
      }
      else {
          mFragmentOnClickCloseAndroidViewViewOnClickListener = this.mFragmentOnClickCloseAndroidViewViewOnClickListener
      }
      mFragmentOnClickCloseAndroidViewViewOnClickListener?.value = mFragment
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      val mViewModelShopData = mViewModel?.shopData

      // Re-registers the observer on the current view model's shopData, or drops it when the view
      // model is null, so onFieldChange sees later emissions under local field 0.
      updateLiveDataRegistration(0, mViewModelShopData)

      val viewModelShopData: ShopData? = mViewModelShopData?.value

      // With no view model or no data yet, every field stays null, which clears the text views
      // below.
      if (viewModelShopData != null) {
          viewModelShopDataZipcode = viewModelShopData.zipcode
          viewModelShopDataAddress1 = viewModelShopData.address1
          viewModelShopDataAddress2 = viewModelShopData.address2
          viewModelShopDataRegionName = viewModelShopData.region_name
          viewModelShopDataName = viewModelShopData.name
          viewModelShopDataTel = viewModelShopData.tel
          viewModelShopDataOpenHours = viewModelShopData.open_hours
      }
      // Joins region, address1 and address2 with no separator, treating nulls as empty; region
      // "A", address1 "B" and address2 null give "AB", and no data gives an empty string.
      javaLangStringViewModelShopDataRegionNameViewModelShopDataAddress1ViewModelShopDataAddress2Mobject = (viewModelShopDataRegionName.orEmpty()) + (viewModelShopDataAddress1.orEmpty()) + (viewModelShopDataAddress2.orEmpty())
    }
    if ((dirtyFlags and 0xaL) != 0L) {
      // The address, pin icon and postal code all open the map; the phone icon and the number
      // share the telephone listener.
      adress.setOnClickListener(mFragmentOnClickGoogleMapAndroidViewViewOnClickListener)
      iconInsta.setOnClickListener(mFragmentOnClickInstagramAndroidViewViewOnClickListener)
      iconPin.setOnClickListener(mFragmentOnClickGoogleMapAndroidViewViewOnClickListener)
      iconTell.setOnClickListener(mFragmentOnClickTelAndroidViewViewOnClickListener)
      mboundView1.setOnClickListener(mFragmentOnClickCloseAndroidViewViewOnClickListener)
      phoneNumber.setOnClickListener(mFragmentOnClickTelAndroidViewViewOnClickListener)
      postalCode.setOnClickListener(mFragmentOnClickGoogleMapAndroidViewViewOnClickListener)
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      TextViewBindingAdapter.setText(adress, javaLangStringViewModelShopDataRegionNameViewModelShopDataAddress1ViewModelShopDataAddress2Mobject)
      TextViewBindingAdapter.setText(openingHoursWeekDay, viewModelShopDataOpenHours)
      TextViewBindingAdapter.setText(phoneNumber, viewModelShopDataTel)
      TextViewBindingAdapter.setText(postalCode, viewModelShopDataZipcode)
      TextViewBindingAdapter.setText(storeTitle, viewModelShopDataName)
    }
  }

  // Listener Stub Implementations
  class OnClickListenerImpl : View.OnClickListener {
    /**
     * Set from executeBindings before the listener is attached to any view.
     */
    var value: StoreDetailFragment? = null

    /**
     * Reads the phone number at click time, so a tap before shop data loads, or with no number,
     * opens nothing.
     */
    override fun onClick(view: View) {
        VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
        val fragment = value!!
        val tel = fragment.viewModel.shopData.value?.tel
        if (tel != null) {
            fragment.openTel(tel)
        }
    }
  }

  class OnClickListenerImpl1 : View.OnClickListener {
    var value: StoreDetailFragment? = null

    override fun onClick(view: View) {
        VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
        val fragment = value!!
        // Passes shopData's current value, which may be null, straight to openInstagram.
        fragment.openInstagram(fragment.viewModel.shopData.value)
    }
  }

  class OnClickListenerImpl2 : View.OnClickListener {
    var value: StoreDetailFragment? = null

    override fun onClick(view: View) {
        VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
        val fragment = value!!
        // For latitude 35.1, longitude 139.2 and name "Shop" this builds
        // "geo:35.1,139.2?q=35.1,139.2(Shop)", a pin labelled with the store name.
        // With no shop data loaded yet the tap does nothing.
        val shop = fragment.viewModel.shopData.value ?: return
        val uri = Uri.parse("geo:${shop.latitude},${shop.longitude}?q=${shop.latitude},${shop.longitude}(${shop.name})")
        fragment.openGoogleMap(uri)
    }
  }

  class OnClickListenerImpl3 : View.OnClickListener {
    var value: StoreDetailFragment? = null

    /**
     * Returns to the previous screen by popping the parent fragment manager's back stack.
     */
    override fun onClick(view: View) {
        VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
        val fragment = value!!
        fragment.parentFragmentManager.popBackStack()
    }
  }

  /**
   * Maps layout ids that have no binding expression to slots 10 to 18 of the mapBindings array.
   */
  companion object {
    @JvmField
    val sViewsWithIds : SparseIntArray? = SparseIntArray()
    init {
        sViewsWithIds?.put(R.id.scroll_view, 10)
        sViewsWithIds?.put(R.id.header, 11)
        sViewsWithIds?.put(R.id.title, 12)
        sViewsWithIds?.put(R.id.map_container, 13)
        sViewsWithIds?.put(R.id.button_areas, 14)
        sViewsWithIds?.put(R.id.icon_adress, 15)
        sViewsWithIds?.put(R.id.icon_phone_number, 16)
        sViewsWithIds?.put(R.id.border_view, 17)
        sViewsWithIds?.put(R.id.opening_hours_label, 18)
    }
  }
}

/*
 * Binds the product detail screen's views to a ProductDetailFragment and its
 * ProductDetailViewModel. Setters and observed LiveData changes each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the view groups whose mask overlaps them. Eleven included description and state bindings
 * get fixed category labels and product content here, and are then executed, invalidated, queried
 * and given the lifecycle owner along with this binding. Two nested click listeners hold the
 * fragment and open a web page or the size detail screen for the loaded product.
 */
package com.calvotro.freaksstoreapp.databinding

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.BR
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag
import com.calvotro.freaksstoreapp.ui.product.ProductDetailFragment
import com.calvotro.freaksstoreapp.ui.product.ProductDetailViewModel
import com.calvotro.freaksstoreapp.ui.product.SizeDetailActivity
import com.calvotro.freaksstoreapp.ui.webview.WebViewActivity
import com.youth.banner.Banner
import io.karte.android.visualtracking.internal.VTHook

/**
 * The bindings array has 34 slots. Indices 0 and 1 are the root layouts, 16–20 are description
 * includes, 21–26 are state includes and 27–33 are views located by id. The other slots are views
 * that carry binding expressions.
 */
class FragmentProductDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?,
        root: View, bindings: Array<out Any?>) : FragmentProductDetailBinding(bindingComponent, root
        , bindings[20] as LayoutProductDescriptionBinding?
        , bindings[31] as RecyclerView?
        , bindings[18] as LayoutProductDescriptionBinding?
        , bindings[16] as LayoutProductDescriptionBinding?
        , bindings[24] as LayoutProductStateBinding?
        , bindings[14] as TextView?
        , bindings[25] as LayoutProductStateBinding?
        , bindings[9] as TextView?
        , bindings[23] as LayoutProductStateBinding?
        , bindings[17] as LayoutProductDescriptionBinding?
        , bindings[5] as TextView?
        , bindings[19] as LayoutProductDescriptionBinding?
        , bindings[27] as Banner<*, *>?
        , bindings[2] as TextView?
        , bindings[15] as ProgressBar?
        , bindings[3] as TextView?
        , bindings[7] as TextView?
        , bindings[10] as TextView?
        , bindings[11] as TextView?
        , bindings[21] as LayoutProductStateBinding?
        , bindings[26] as LayoutProductStateBinding?
        , bindings[12] as TextView?
        , bindings[13] as ImageView?
        , bindings[33] as RecyclerView?
        , bindings[22] as LayoutProductStateBinding?
        , bindings[8] as TextView?
        ) {
    // Maps the layout's views once and hands them to the primary constructor.
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds))

    /**
     * Bits 0x1–0x4000 belong to local fields 0–14, 0x8000 to the fragment, 0x10000 to the view
     * model and 0x20000 to a full invalidation. The starting value of -1 never reaches a pass,
     * because init's invalidateAll overwrites it with 0x20000.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * The bit 0x8000 appears only in mask 0x28000, so a new fragment refreshes just the click
     * listeners, not any text or visibility.
     */
    override fun setFragment(Fragment: ProductDetailFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x8000L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    /**
     * The bit 0x10000 is in the masks of all four LiveData sections but not in the listener or
     * static-label masks. A new view model therefore re-reads and re-registers selectedColor,
     * isFavoriteLoading, product and selectedSizeTag.
     */
    override fun setViewModel(ViewModel: ProductDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x10000L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var fragmentOnClickFavoriteAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var fragmentOnClickSizeDetailAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelProductOnSaleAndroidViewVisible = 0
        var viewModelProductOnSaleVisibility = 0
        var viewModelIsFavoriteLoadingVisibility = 0
        var viewModelProductEncodedContent: String? = null
        var viewModelSelectedSizeTagName: String? = null
        var viewModelProductCountryOfOrigin: String? = null
        var viewModelProductProductName: String? = null
        var viewModelProductMaterial: String? = null
        var viewModelProductProductNumber: String? = null
        var stringFormatViewModelProductDiscountRate: String? = null
        var stringFormatIntViewModelProductPrice: String? = null
        var stringFormatIntViewModelProductSalePrice: String? = null
        var viewModelSelectedColorColorName: String? = null
        var viewModelProductBrandName: String? = null
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets a fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Fragment = mFragment
        val viewModel = mViewModel

        // Listener objects are created once and reused, with only their fragment swapped. If the
        // fragment is null, both locals stay null, and the block near the end installs null
        // listeners, which clears the clicks.
        if (dirtyFlags and 0x28000L != 0.toLong() && Fragment != null) {
            fragmentOnClickFavoriteAndroidViewViewOnClickListener = mFragmentOnClickFavoriteAndroidViewViewOnClickListener
            if (fragmentOnClickFavoriteAndroidViewViewOnClickListener == null) {
                fragmentOnClickFavoriteAndroidViewViewOnClickListener = OnClickListenerImpl()
                mFragmentOnClickFavoriteAndroidViewViewOnClickListener = fragmentOnClickFavoriteAndroidViewViewOnClickListener
            }
            fragmentOnClickFavoriteAndroidViewViewOnClickListener.value = Fragment
            fragmentOnClickSizeDetailAndroidViewViewOnClickListener = mFragmentOnClickSizeDetailAndroidViewViewOnClickListener
            if (fragmentOnClickSizeDetailAndroidViewViewOnClickListener == null) {
                fragmentOnClickSizeDetailAndroidViewViewOnClickListener = OnClickListenerImpl1()
                mFragmentOnClickSizeDetailAndroidViewViewOnClickListener = fragmentOnClickSizeDetailAndroidViewViewOnClickListener
            }
            fragmentOnClickSizeDetailAndroidViewViewOnClickListener.value = Fragment
        }
        // The outer mask 0x34320 is the union of the four inner masks, so the whole LiveData
        // section is skipped when none of them is dirty.
        if (dirtyFlags and 0x34320L != 0.toLong()) {
            if (dirtyFlags and 0x30020L != 0.toLong()) {
                val viewModelSelectedColor = viewModel?.selectedColor
                // Registers selectedColor as local field 5, so its later changes reach
                // onFieldChange and set 0x20. With no view model, null is passed and the earlier
                // registration is dropped.
                updateLiveDataRegistration(5, viewModelSelectedColor)
                val viewModelSelectedColorValue: Powertype? = viewModelSelectedColor?.value
                // A missing colour leaves the name null, so the selectedColor text is set to null.
                if (viewModelSelectedColorValue != null) {
                    viewModelSelectedColorColorName = viewModelSelectedColorValue.colorName()
                }
            }
            if (dirtyFlags and 0x30100L != 0.toLong()) {
                val viewModelIsFavoriteLoading = viewModel?.isFavoriteLoading
                updateLiveDataRegistration(8, viewModelIsFavoriteLoading)
                // safeUnbox turns a null value into false. The progress bar is therefore GONE (8)
                // unless loading is explicitly true.
                val isFavoriteLoading = ViewDataBinding.safeUnbox(viewModelIsFavoriteLoading?.value)
                if (dirtyFlags and 0x30100L != 0.toLong()) {
                    dirtyFlags = dirtyFlags or if (isFavoriteLoading) 0x800000L else 0x400000L
                }
                viewModelIsFavoriteLoadingVisibility = if (isFavoriteLoading) 0 else 8
            }
            if (dirtyFlags and 0x30200L != 0.toLong()) {
                val viewModelProductLiveData = viewModel?.product
                updateLiveDataRegistration(9, viewModelProductLiveData)
                val viewModelProduct: ProductData? = viewModelProductLiveData?.value
                var viewModelProductOnSale = false
                var viewModelProductDiscountRate = 0
                var viewModelProductPrice = 0
                var viewModelProductSalePrice = 0
                // With no product, every value keeps its default. Example: onSale is false, so the
                // sale views are hidden, and both prices format as "0".
                if (viewModelProduct != null) {
                    viewModelProductEncodedContent = viewModelProduct.encodedContent
                    viewModelProductOnSale = viewModelProduct.on_sale
                    viewModelProductDiscountRate = viewModelProduct.discount_rate
                    viewModelProductCountryOfOrigin = viewModelProduct.country_of_origin
                    viewModelProductProductName = viewModelProduct.product_name
                    viewModelProductMaterial = viewModelProduct.material
                    viewModelProductPrice = viewModelProduct.price
                    viewModelProductSalePrice = viewModelProduct.sale_price
                    viewModelProductProductNumber = viewModelProduct.product_number
                    viewModelProductBrandName = viewModelProduct.brandName
                }
                if (dirtyFlags and 0x30200L != 0.toLong()) {
                    dirtyFlags = if (viewModelProductOnSale) {
                        dirtyFlags or 0x80000L or 0x200000L
                    } else {
                        dirtyFlags or 0x40000L or 0x100000L
                    }
                }
                // saleLabel uses INVISIBLE (4) so it still takes its space when there is no sale.
                // The other sale views use GONE (8) and collapse.
                viewModelProductOnSaleAndroidViewVisible = if (viewModelProductOnSale) 0 else 4
                viewModelProductOnSaleVisibility = if (viewModelProductOnSale) 0 else 8
                // The sale_rate resource is read through mboundView6's resources and used as the
                // format, with the discount rate as its only argument.
                stringFormatViewModelProductDiscountRate = String.format(mboundView6.resources.getString(R.string.sale_rate), viewModelProductDiscountRate)
                // "%,d" adds grouping separators for the default locale. Example: 12800 becomes
                // "12,800" in a locale that groups with commas.
                stringFormatIntViewModelProductPrice = String.format("%,d", viewModelProductPrice)
                stringFormatIntViewModelProductSalePrice = String.format("%,d", viewModelProductSalePrice)
            }
            if (dirtyFlags and 0x34000L != 0.toLong()) {
                val viewModelSelectedSizeTag = viewModel?.selectedSizeTag
                updateLiveDataRegistration(14, viewModelSelectedSizeTag)
                val viewModelTag: Tag? = viewModelSelectedSizeTag?.value
                if (viewModelTag != null) {
                    viewModelSelectedSizeTagName = viewModelTag.name
                }
            }
        }
        // Only a full invalidation sets 0x20000, so these fixed category labels and the favourite
        // label text are written on the first pass and after invalidateAll, never on partial
        // passes.
        if (dirtyFlags and 0x20000L != 0.toLong()) {
            brand.setCategory("\u30d6\u30e9\u30f3\u30c9")
            country.setCategory("\u751f\u7523\u56fd")
            description.setCategory("\u8aac\u660e")
            elasticity.setCategory(ProductData.TagCategory.ELASTICITY)
            TextViewBindingAdapter.setText(favoriteLabel, favoriteLabel.resources.getString(R.string.register_favorite_web))
            gloss.setCategory(ProductData.TagCategory.GLOSS)
            lining.setCategory(ProductData.TagCategory.LINING)
            material.setCategory("\u7d20\u6750")
            productNumber.setCategory("\u5546\u54c1\u30b3\u30fc\u30c9")
            sheerness.setCategory(ProductData.TagCategory.SHEERNESS)
            silhouette.setCategory(ProductData.TagCategory.SILHOUETT)
            thickness.setCategory(ProductData.TagCategory.THICKNESS)
        }
        // Pushes the product values into the included bindings and text views. Both sale prices
        // are always written, while visibility decides which ones show. mboundView4 and
        // mboundView6 follow the same on-sale visibility.
        if (dirtyFlags and 0x30200L != 0.toLong()) {
            brand.setContent(viewModelProductBrandName)
            country.setContent(viewModelProductCountryOfOrigin)
            description.setContent(viewModelProductEncodedContent)
            inTaxLabelSale.visibility = viewModelProductOnSaleVisibility
            material.setContent(viewModelProductMaterial)
            mboundView4.visibility = viewModelProductOnSaleVisibility
            TextViewBindingAdapter.setText(mboundView6, stringFormatViewModelProductDiscountRate)
            mboundView6.visibility = viewModelProductOnSaleVisibility
            TextViewBindingAdapter.setText(priceLabel, stringFormatIntViewModelProductPrice)
            productNumber.setContent(viewModelProductProductNumber)
            TextViewBindingAdapter.setText(productTitle, viewModelProductProductName)
            saleLabel.visibility = viewModelProductOnSaleAndroidViewVisible
            TextViewBindingAdapter.setText(salePrice, stringFormatIntViewModelProductSalePrice)
            salePrice.visibility = viewModelProductOnSaleVisibility
            yenSuffixSale.visibility = viewModelProductOnSaleVisibility
        }
        // Also runs when the fragment is null. In that case the locals are null and the listeners
        // are removed.
        if (dirtyFlags and 0x28000L != 0.toLong()) {
            favoriteLabel.setOnClickListener(fragmentOnClickFavoriteAndroidViewViewOnClickListener)
            sizeDetail.setOnClickListener(fragmentOnClickSizeDetailAndroidViewViewOnClickListener)
            sizeIcon.setOnClickListener(fragmentOnClickSizeDetailAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x30100L != 0.toLong()) {
            progress.visibility = viewModelIsFavoriteLoadingVisibility
        }
        if (dirtyFlags and 0x30020L != 0.toLong()) {
            TextViewBindingAdapter.setText(selectedColor, viewModelSelectedColorColorName)
        }
        if (dirtyFlags and 0x34000L != 0.toLong()) {
            TextViewBindingAdapter.setText(selectedSize, viewModelSelectedSizeTagName)
        }
        // The included bindings run after this pass has set their category and content, so they
        // show the new values in the same frame.
        ViewDataBinding.executeBindingsOn(description)
        ViewDataBinding.executeBindingsOn(material)
        ViewDataBinding.executeBindingsOn(country)
        ViewDataBinding.executeBindingsOn(productNumber)
        ViewDataBinding.executeBindingsOn(brand)
        ViewDataBinding.executeBindingsOn(sheerness)
        ViewDataBinding.executeBindingsOn(thickness)
        ViewDataBinding.executeBindingsOn(lining)
        ViewDataBinding.executeBindingsOn(elasticity)
        ViewDataBinding.executeBindingsOn(gloss)
        ViewDataBinding.executeBindingsOn(silhouette)
    }
    /**
     * Id 14 goes to setFragment and id 37 goes to setViewModel. Any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when(variableId) {
            14 ->
            {
                setFragment(variable as ProductDetailFragment?)
            }
            37 ->
            {
                setViewModel(variable as ProductDetailViewModel?)
            }
            else ->
            {
                return false
            }
        }
        return true
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the eleven included
     * bindings has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (description.hasPendingBindings()) {
            return true
        }
        if (material.hasPendingBindings()) {
            return true
        }
        if (country.hasPendingBindings()) {
            return true
        }
        if (productNumber.hasPendingBindings()) {
            return true
        }
        if (brand.hasPendingBindings()) {
            return true
        }
        if (sheerness.hasPendingBindings()) {
            return true
        }
        if (thickness.hasPendingBindings()) {
            return true
        }
        if (lining.hasPendingBindings()) {
            return true
        }
        if (elasticity.hasPendingBindings()) {
            return true
        }
        if (gloss.hasPendingBindings()) {
            return true
        }
        if (silhouette.hasPendingBindings()) {
            return true
        }
        return false
    }
    companion object
    {
        // Places the eleven includes inside view index 1. They fill binding slots 16–26 in the
        // order of the name and layout arrays: five description layouts, then six state layouts.
        private val sIncludes : ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds : SparseIntArray
        init
        {
            sIncludes = ViewDataBinding.IncludedLayouts(34)
            sIncludes.setIncludes( 1,
                arrayOf("layout_product_description","layout_product_description","layout_product_description","layout_product_description","layout_product_description","layout_product_state","layout_product_state","layout_product_state","layout_product_state","layout_product_state","layout_product_state"),
                intArrayOf(16,17,18,19,20,21,22,23,24,25,26),
                intArrayOf(R.layout.layout_product_description,R.layout.layout_product_description,R.layout.layout_product_description,R.layout.layout_product_description,R.layout.layout_product_description,R.layout.layout_product_state,R.layout.layout_product_state,R.layout.layout_product_state,R.layout.layout_product_state,R.layout.layout_product_state,R.layout.layout_product_state))
            // Views with no binding expressions are found by their resource id and stored at
            // indices 27–33.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.product_pager, 27)
            sViewsWithIds.put(R.id.yen_suffix, 28)
            sViewsWithIds.put(R.id.in_tax_label, 29)
            sViewsWithIds.put(R.id.color_label, 30)
            sViewsWithIds.put(R.id.color_recycler_view, 31)
            sViewsWithIds.put(R.id.size_label, 32)
            sViewsWithIds.put(R.id.size_recycler_view, 33)
        }
    }
    /**
     * Has no named accessor in the base class. It is held here so its visibility can follow the
     * product's on-sale state.
     */
    @JvmField
    val mboundView4 : View
    @JvmField
    val mboundView6 : TextView
    /**
     * Cached across passes so a fragment change only updates the listener's value instead of
     * allocating a new one.
     */
    @JvmField
    var mFragmentOnClickFavoriteAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    @JvmField
    var mFragmentOnClickSizeDetailAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * setContainedBinding links each include to this binding. Bound views have their tags cleared
     * and the root is tagged with this binding. invalidateAll runs last, after mboundView4 and
     * mboundView6 are assigned, because the first pass uses them.
     */
    init
    {
        setContainedBinding(brand)
        setContainedBinding(country)
        setContainedBinding(description)
        setContainedBinding(elasticity)
        favoriteLabel.tag = null
        setContainedBinding(gloss)
        inTaxLabelSale.tag = null
        setContainedBinding(lining)
        setContainedBinding(material)
        (bindings[0] as ConstraintLayout)
            .tag = null
        (bindings[1] as ConstraintLayout)
            .tag = null
        mboundView4 = (bindings[4] as View)
        mboundView4.tag = null
        mboundView6 = (bindings[6] as TextView)
        mboundView6.tag = null
        priceLabel.tag = null
        setContainedBinding(productNumber)
        productTitle.tag = null
        progress.tag = null
        saleLabel.tag = null
        salePrice.tag = null
        selectedColor.tag = null
        selectedSize.tag = null
        setContainedBinding(sheerness)
        setContainedBinding(silhouette)
        sizeDetail.tag = null
        sizeIcon.tag = null
        setContainedBinding(thickness)
        yenSuffixSale.tag = null
        setRootTag(root)
        invalidateAll()
    }
    /**
     * The flags are replaced with 0x20000 rather than ORed with it. Discarding the other bits is
     * harmless because 0x20000 is part of every mask in executeBindings, so the next pass
     * refreshes everything.
     */
    override fun invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags =  0x20000L
        }
        description.invalidateAll()
        material.invalidateAll()
        country.invalidateAll()
        productNumber.invalidateAll()
        brand.invalidateAll()
        sheerness.invalidateAll()
        thickness.invalidateAll()
        lining.invalidateAll()
        elasticity.invalidateAll()
        gloss.invalidateAll()
        silhouette.invalidateAll()
        requestRebind()
    }
    /**
     * Each included binding gets the same owner, which its own LiveData observation needs in order
     * to follow this screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner : LifecycleOwner?)
    {
        super.setLifecycleOwner(lifecycleOwner)
        description.setLifecycleOwner(lifecycleOwner)
        material.setLifecycleOwner(lifecycleOwner)
        country.setLifecycleOwner(lifecycleOwner)
        productNumber.setLifecycleOwner(lifecycleOwner)
        brand.setLifecycleOwner(lifecycleOwner)
        sheerness.setLifecycleOwner(lifecycleOwner)
        thickness.setLifecycleOwner(lifecycleOwner)
        lining.setLifecycleOwner(lifecycleOwner)
        elasticity.setLifecycleOwner(lifecycleOwner)
        gloss.setLifecycleOwner(lifecycleOwner)
        silhouette.setLifecycleOwner(lifecycleOwner)
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?,  fieldId: Int): Boolean {
        // Each local field owns one dirty bit; only whole-object changes mark it.
        val dirtyBit = when (localFieldId)
        {
            // Local ids 0, 7, 11, 12 and 13 are description bindings. Ids 1–4, 6 and 10 are state
            // bindings. Ids 5, 8, 9 and 14 are the LiveData fields registered in executeBindings.
            // Example: a new product value arrives as id 9 and sets 0x200, so the next pass runs
            // only the product section.
            0 -> { `object` as LayoutProductDescriptionBinding?; 0x1L }
            1 -> { `object` as LayoutProductStateBinding?; 0x2L }
            2 -> { `object` as LayoutProductStateBinding?; 0x4L }
            3 -> { `object` as LayoutProductStateBinding?; 0x8L }
            4 -> { `object` as LayoutProductStateBinding?; 0x10L }
            5 -> { `object` as MutableLiveData<*>?; 0x20L }
            6 -> { `object` as LayoutProductStateBinding?; 0x40L }
            7 -> { `object` as LayoutProductDescriptionBinding?; 0x80L }
            8 -> { `object` as MutableLiveData<*>?; 0x100L }
            9 -> { `object` as MutableLiveData<*>?; 0x200L }
            10 -> { `object` as LayoutProductStateBinding?; 0x400L }
            11 -> { `object` as LayoutProductDescriptionBinding?; 0x800L }
            12 -> { `object` as LayoutProductDescriptionBinding?; 0x1000L }
            13 -> { `object` as LayoutProductDescriptionBinding?; 0x2000L }
            14 -> { `object` as MutableLiveData<*>?; 0x4000L }
            else -> return false
        }
        // A partial property change returns false, so this binding does not schedule a rebind for
        // it.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or dirtyBit
        }
        return true
    }
    /**
     * One instance is kept per binding. executeBindings replaces its fragment whenever the
     * fragment or a full invalidation is dirty.
     */
    class OnClickListenerImpl : View.OnClickListener{
        @JvmField
        var value: ProductDetailFragment? = null

        override fun onClick(view: View)
        {
            // The click is reported to VTHook before the listener does its own work.
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
            // Expects the fragment at click time; a click before the product has loaded does
            // nothing.
            val fragment = value!!
            val context: Context = fragment.requireContext()
            val product: ProductData = fragment.viewModel.product.value ?: return
            // Opens WebViewActivity on the loaded product's url, using the fragment's context.
            fragment.startActivity(WebViewActivity.createIntent(context, product.url))
        }
    }
    /**
     * Shared by both sizeDetail and sizeIcon, so both views open the same screen.
     */
    class OnClickListenerImpl1 : View.OnClickListener{
        @JvmField
        var value: ProductDetailFragment? = null

        override fun onClick(view: View)
        {
            VTHook.hookAction("android.view.View\$OnClickListener#onClick", arrayOf<Any?>(view))
            // Assumes a fragment has been set. A click before the product has loaded skips the
            // navigation.
            val fragment = value!!
            val product: ProductData? = fragment.viewModel.product.value
            if (product != null) {
                val context: Context = fragment.requireContext()
                // The extra is named "product" but carries the product_number string, which
                // SizeDetailActivity receives.
                val productId: String = product.product_number
                val intent = Intent(context, SizeDetailActivity::class.java)
                intent.putExtra("product", productId)
                fragment.startActivity(intent)
            }
        }
    }

}

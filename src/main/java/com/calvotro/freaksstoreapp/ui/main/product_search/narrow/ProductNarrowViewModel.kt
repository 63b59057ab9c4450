/*
 * Holds the state of the product narrowing screen as LiveData for the UI to observe: the user's
 * chosen filters, the remote data fetched for choosing them, and click events. Each of the three
 * get methods starts a network action that later writes its result back into this view model from
 * a callback. Brands go into allBrandList and displayBrands, categories go into categories, and
 * shop categories go into shopCategories.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.BrandListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse

class ProductNarrowViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    val selectedSustainable = MutableLiveData<SustainableItemCategories?>()
    val selectedSex = MutableLiveData<SexCategories?>()
    val selectedPriceType = MutableLiveData<PriceCategories?>()
    val selectedCategory = MutableLiveData<ProductCategory?>()
    val selectedShopCategory = MutableLiveData<ProductCategory?>()
    /**
     * Holds a pair of price bounds, and either one may be null.
     */
    val selectedPriceRange = MutableLiveData<Pair<Int?, Int?>>()
    val selectedBrandList = MutableLiveData<List<Brand>?>()
    val categories = MutableLiveData<ProductCategoryResponse>()
    val shopCategories = MutableLiveData<ProductCategoryResponse>()
    val onClickNarrowItem = MutableLiveData<ProductNarrowCategories?>()
    val brandSearchKeyword = MutableLiveData<String>()
    val displayBrands = MutableLiveData<Map<String, List<Brand>>?>()
    val onClickBrandInitial = MutableLiveData<String?>()
    val isBrandListEmpty = MutableLiveData<Boolean>()

    /**
     * Holds the full brand response set by BrandListCallback, and stays null until the first brand
     * fetch returns a body.
     */
    var allBrandList: BrandListResponse? = null

    fun getBrandList() = GetBrandListAction(this).run()

    fun getProductCategories() = GetProductCategoriesAction(this).run()

    fun getProductShops() = GetProductShopsAction(this).run()

}

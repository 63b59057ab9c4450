/*
 * Holds the product search screen's state and fetches product pages from the remote API.
 * loadProductList copies the keyword, sort and filters into a request, fetches up to 20 products
 * at the current offset and appends them to productList. isLoading and isLoadedAll stop further
 * pages from being requested. reload empties the list, makes in-flight responses be ignored
 * through requestGeneration and starts again from offset zero, and each successful page sends a
 * view_search tracking event.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductListRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductListResponse
import io.karte.android.tracking.CustomEventName
import io.karte.android.tracking.Event
import io.karte.android.tracking.TrackingService
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductSearchViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    val productList = MutableLiveData<List<ProductData>>()
    val isEmptyProduct = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val onClickProduct = MutableLiveData<ProductData>()
    val keyword = MutableLiveData<String>()
    val sortCategory = MutableLiveData<SortCategory>()
    var selectedCategory: ProductCategory? = null
    var selectedSex: SexCategories? = null
    var selectedPriceRange: Pair<Int, Int>? = null
    var selectedBrandList: List<Brand>? = null
    var selectedPriceType: PriceCategories? = null
    var selectedSustaiable: SustainableItemCategories? = null
    var selectedShopCategory: ProductCategory? = null
    /**
     * Set once the loaded count reaches the server's reported total, and stays true until reload
     * resets it.
     */
    var isLoadedAll: Boolean = false
    /**
     * Bumped by reload; responses to requests started before the latest reload are ignored.
     */
    private var requestGeneration: Int = 0


    init {
        sortCategory.value = SortCategory.NEW
    }

    fun loadProductList() {
        // Prevents overlapping or needless requests; because it reads and writes LiveData values
        // synchronously, this must be called on the main thread.
        if (isLoading.value == true || isLoadedAll) {
            return
        }
        // The filter values are copied here, so changes made after this call only affect the next
        // request; the offset equals the number of products already held, e.g. 40 after two full
        // pages.
        val request = ProductListRequest(
            keyWord = keyword.value,
            sort = sortCategory.value,
            offset = productList.value?.size ?: 0,
            sex = selectedSex,
            priceRange = selectedPriceRange,
            brand = selectedBrandList,
            priceType = selectedPriceType,
            category = selectedCategory,
            sustaiable = selectedSustaiable,
            shopCategory = selectedShopCategory,
        )

        isLoading.value = true
        // Captured so the callbacks can tell whether a reload happened while this request was in
        // flight.
        val generation = requestGeneration

        viewModelScope.launch {
            val repository = ACDataModule.createAcApiRepository(getApplication())
            // Obtains an OAuth token first when none is stored, because the product call needs the
            // Authorization header built below.
            if (!repository.hasAccessToken()) {
                repository.getAccessTokenByOAuthIfCanNotUseIt()
            }
            val oauth = repository.mOAuth!!.get()
            val priceRangeString = request.priceRange?.let { "${it.first}-${it.second}" }
            val priceRateBoolean: Boolean? = if (request.priceType == PriceCategories.SALE_ONLY) true else null
            val brandString = request.brandString
            val tag = request.tagString
            repository.acApiService.getProductList(
                Authorization = "${oauth!!.token_type} ${oauth.access_token}",
                _execution_mode = "production",
                with = request.with,
                keywords = request.keyWord,
                limit = 20,
                start = request.start,
                orderby = request.orderBy?.value,
                on_sale = priceRateBoolean?.toString(),
                tag = request.tagString,
                effective_sell_price_range = priceRangeString,
                brands = request.brandString
            ).enqueue(object : Callback<ProductListResponse> {
                override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>?) {
                    // Drops responses from before the latest reload, so stale pages are not
                    // appended to the new result list.
                    if (generation != requestGeneration) return
                    // Appends to a copy and reassigns it, so observers receive a new list; a
                    // missing body leaves the contents unchanged but still publishes the list.
                    val newList = productList.value?.toMutableList() ?: mutableListOf()
                    response?.body()?.data?.let { newList.addAll(it) }
                    productList.value = newList
                    isEmptyProduct.value = productList.value?.isEmpty() ?: true

                    // The tracking parameters read the current selections rather than the
                    // request's copy, and an unset range is reported as 0 to 0.
                    val priceMin: Int = selectedPriceRange?.first ?: 0
                    val priceMax: Int = selectedPriceRange?.second ?: 0

                    val categoryId: String = selectedCategory?.pathname ?: ""
                    val categoryName: String = selectedCategory?.displayName ?: ""
                    val categoryPathLength = selectedCategory?.children?.size ?: ""
                    val brandName: String =
                        selectedBrandList?.let { list ->
                            var brandNameList = ""
                            list.forEach { brandNameList += "${it.name},"}
                                // Joins the brand names with commas and trims the trailing one;
                                // brands A and B give "A,B," and then "A,B".
                                if(brandNameList.endsWith(",")) brandNameList.substring(0, brandNameList.length - 1) else brandNameList
                        } ?: ""

                    // Counts every product loaded so far, not only this page.
                    val filterItemCount: Int = if (newList.isNotEmpty()) newList.size else 0


                    val params = mutableMapOf<String, Any?>(
                        "price_range_min" to priceMin.toString(),
                        "price_range_max" to priceMax.toString(),
                        "hit_count" to filterItemCount,
                        "category_id" to categoryId,
                        "category_name" to categoryName,
                        "brand" to brandName,
                        "sort" to sortCategory.value,
                    )

                    selectedSex?.run { params.put("gender_id", this.title)}
                    keyword.value?.run { params.put("keyword", this)}
                    selectedPriceType?.run { params.put("price_type", (this.index + 1).toString()) }
                    // Replaces the enum stored under sort above with its title whenever a sort is
                    // set.
                    sortCategory.value?.run { params.put("sort", this.title) }

                    TrackingService.track(Event(CustomEventName("view_search"), params))
                    isLoading.value = false

                    // A missing body gives a total of 0, so any size counts as everything loaded;
                    // with a total of 45, holding 40 keeps paging, while holding 45 stops it.
                    isLoadedAll = productList.value?.size?:0 >= response?.body()?.total?:0

                }

                override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                    if (generation != requestGeneration) return
                    // isLoadedAll is left unchanged, so a later call retries the same offset.
                    isLoading.value = false
                }

            })
        }
    }

    /**
     * The order matters: bumping the generation makes in-flight callbacks return early, and
     * clearing isLoading lets the guard in loadProductList pass, so a new request starts at offset
     * 0 with the new generation.
     */
    fun reload() {
        productList.value = listOf()
        isLoadedAll = false
        requestGeneration++
        isLoading.value = false
        loadProductList()
    }
}

package com.calvotro.freaksstoreapp.ui.product

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductDetailResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by the product detail screen and its color and size sheet: the product, the chosen color
 * and size, the store stock and the favorite state.
 */
class ProductDetailViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    val product = MutableLiveData<ProductData>()
    val isLike = MutableLiveData<Boolean>()
    val isFavoriteLoading = MutableLiveData<Boolean>()

    val selectedColor = MutableLiveData<Powertype>()
    val selectedSizeTag = MutableLiveData<Tag?>()

    // Taps in the color and size lists; the screens copy them into the selection.
    val onClickColor = MutableLiveData<Powertype?>()
    val onClickSize = MutableLiveData<Tag?>()

    /**
     * Store stock of every SKU of the product; null until the stock call has answered.
     */
    val storeStockList = MutableLiveData<StoreStockResponse?>()

    /**
     * Reloads the product by its id. The reply replaces product and sets isLike.
     */
    fun getProductDetail(id: String) {
        val repository = ACDataModule.createAcApiRepository(getApplication())
        repository.acApiService.getProductDetail(
            accessToken(repository), id, "production", "product%2Cpowertypeinstance%2Ccontent%2Clike"
        ).enqueue(object : Callback<ProductDetailResponse> {
            override fun onResponse(call: Call<ProductDetailResponse>, response: Response<ProductDetailResponse>) {
                val data = response.body()?.data ?: return
                product.value = data
                isLike.value = data.like
            }

            override fun onFailure(call: Call<ProductDetailResponse>, t: Throwable) {
                Log.d("", "$t")
            }
        })
    }

    /**
     * Loads the store stock of all SKUs of the product number into storeStockList.
     */
    fun getShopStockList(productNumber: String) {
        val repository = ACDataModule.createAcApiRepository(getApplication())
        repository.acApiService.getStoreStockList(productNumber, accessToken(repository))
            .enqueue(object : Callback<StoreStockResponse> {
                override fun onResponse(call: Call<StoreStockResponse>, response: Response<StoreStockResponse>) {
                    storeStockList.value = response.body()
                }

                override fun onFailure(call: Call<StoreStockResponse>, t: Throwable) {
                    Log.d("", "$t")
                }
            })
    }

    /**
     * "<token_type> <access_token>", registering a token first when none can be used.
     */
    private fun accessToken(repository: ACApiRepository): String {
        if (!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        val oAuth = repository.mOAuth!!.get()
        return "${oAuth.token_type} ${oAuth.access_token}"
    }
}

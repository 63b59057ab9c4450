package com.calvotro.freaksstoreapp.ui.product.store

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.Product
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaResposen
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The stores dealing in one SKU: the shops grouped by area and the stock of the SKU in each store.
 */
class DealingStoreListViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    val onClickStore = MutableLiveData<ShopData>()

    /**
     * Areas in the server's order, each with its shops (ShopResponse.getByArea).
     */
    val items = MutableLiveData<Map<ShopAreaData, List<ShopData>>>()
    val stockList = MutableLiveData<StoreStockResponse?>()

    // The binding of the product header reads these two as fields.
    @JvmField
    val product = MutableLiveData<ProductData?>()
    @JvmField
    val selectedProduct = MutableLiveData<Product?>()

    /**
     * Loads the stock of the SKU per store, and the shops grouped by area.
     */
    fun getShopStockList(sku: String) {
        val repository = ACDataModule.createAcApiRepository(getApplication())
        if (!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        val oAuth = repository.mOAuth!!.get()
        repository.acApiService.getStoreStockList(sku, "${oAuth.token_type} ${oAuth.access_token}")
            .enqueue(object : Callback<StoreStockResponse> {
                override fun onResponse(call: Call<StoreStockResponse>, response: Response<StoreStockResponse>) {
                    stockList.value = response.body()
                }

                override fun onFailure(call: Call<StoreStockResponse>, t: Throwable) {
                    Log.d("", "$t")
                }
            })

        // The areas must be known before the shops can be grouped.
        repository.getStoreArea().enqueue(object : Callback<ShopAreaResposen> {
            override fun onResponse(call: Call<ShopAreaResposen>, response: Response<ShopAreaResposen>) {
                val areaList = response.body()?.data ?: return
                repository.getShopList().enqueue(object : Callback<ShopResponse> {
                    override fun onResponse(call: Call<ShopResponse>, response: Response<ShopResponse>) {
                        val shops = response.body() ?: return
                        items.value = areaList.associateWith { shops.getByArea(it) }
                    }

                    override fun onFailure(call: Call<ShopResponse>, t: Throwable) {
                        Log.d("", "$t")
                    }
                })
            }

            override fun onFailure(call: Call<ShopAreaResposen>, t: Throwable) {
                Log.d("", "$t")
            }
        })
    }
}

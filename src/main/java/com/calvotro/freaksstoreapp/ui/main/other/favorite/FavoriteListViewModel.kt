/*
 * Loads the user's favorite products and exposes them to the screen as LiveData, along with
 * loading and empty flags. getProductList runs on each ON_RESUME of any lifecycle it is added to,
 * gets a token first if none is stored, then enqueues the favorites request. The response sets
 * productList, isEmptyProduct and isLoading in that order, then totals the prices and sends one
 * "favorite" tracking event. onClickProduct holds a tapped product until the fragment reads it and
 * resets it to null.
 */
package com.calvotro.freaksstoreapp.ui.main.other.favorite

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductListResponse
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository
import com.calvotro.freaksstoreapp.db.remote.service.ACApiService
import com.google.gson.JsonObject
import io.karte.android.tracking.CustomEventName
import io.karte.android.tracking.Event
import io.karte.android.tracking.TrackingService
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteListViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    val productList = MutableLiveData<List<ProductData>>()
    /**
     * True for an empty list, false for a non-empty one, and null when the response has no body.
     */
    val isEmptyProduct = MutableLiveData<Boolean>()
    /**
     * Set true before the request and false in either callback.
     */
    val isLoading = MutableLiveData<Boolean>()

    val onClickProduct = MutableLiveData<ProductData>()
    val onClickViewWebProduct = MutableLiveData<ProductData>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getProductList() {
        // Set synchronously, before the coroutine starts, so a loading state can appear at once.
        isLoading.value = true

        viewModelScope.launch {
            val useRepository : ACApiRepository
            val application = getApplication<Application>()
            var acApiService: ACApiService
            useRepository = ACDataModule.createAcApiRepository(application)
            // Same token step as the fragment: a token is requested only when none is stored.
            if (!useRepository.hasAccessToken()) {
                useRepository.getAccessTokenByOAuthIfCanNotUseIt()
            }
            val oAuthStatus = useRepository.mOAuth!!.get()!!
            val accessToken = "${oAuthStatus.token_type} ${oAuthStatus.access_token}"

            useRepository.apply {
                acApiService = useRepository.acApiService
                acApiService.getFavoriteProductList(
                    accessToken, "production", true, "like", "product%2Cpowertypeinstance%2Ccontent%2Clike"
                ).enqueue(object : Callback<ProductListResponse> {
                    override fun onFailure(call: Call<ProductListResponse>?, t: Throwable?) {
                        isLoading.value = false
                        Log.d("", t?.message.toString())
                    }

                    override fun onResponse(
                        call: Call<ProductListResponse>?,
                        response: Response<ProductListResponse>?
                    ) {
                        // A failed or bodiless response sets the list to null, which the fragment
                        // shows as 0.
                        productList.value = response?.body()?.data
                        isEmptyProduct.value = response?.body()?.data?.isEmpty()
                        isLoading.value = false
                        // Tracking needs a non-null list; an empty list still sends price 0,
                        // quantity 0, status false.
                        if (productList.value != null) {
                            var sum = 0
                            var quantity = 0
                            var hasFavorites = false
                            val detailMap = JsonObject()
                            var price = 0
                            // Total the effective price (sale price when on sale) of all favorites
                            for (i in productList.value!!) {
                                // Items at 1000 on sale for 800 and at 500 not on sale give sum
                                // 1300 and quantity 2.
                                if (i.on_sale) {
                                    price = i.sale_price
                                    sum += price
                                    quantity++
                                    hasFavorites = true

                                } else {
                                    price = i.price
                                    sum += price
                                    quantity++
                                    hasFavorites = true
                                }
                            }
                            val eventMap = mapOf(
                                "price" to sum,
                                "quantity" to quantity,
                                "status" to hasFavorites
                            )
                            // Sent after every successful load, so each resume sends another
                            // event.
                            TrackingService.track(Event(CustomEventName("favorite"), eventMap))
                        }
                    }
                })
            }
        }
    }
}

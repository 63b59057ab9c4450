/*
 * Handles the brand list request queued by GetBrandListAction. It stores the full response on the
 * view model and publishes the map that getBrandsMap builds from the current search keyword.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import com.calvotro.freaksstoreapp.db.remote.model.response.BrandListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class BrandListCallback(private val viewModel: ProductNarrowViewModel) : Callback<BrandListResponse?> {
    override fun onResponse(call: Call<BrandListResponse?>, response: Response<BrandListResponse?>?) {
        // A null body, which Retrofit gives for non-success codes, ends the callback with the view
        // model unchanged.
        val allBrands = response?.body() ?: return
        viewModel.allBrandList = allBrands
        viewModel.displayBrands.value = allBrands.getBrandsMap(viewModel.brandSearchKeyword.value)
    }

    override fun onFailure(call: Call<BrandListResponse?>, t: Throwable) {
        Timber.e(t, "")
    }
}

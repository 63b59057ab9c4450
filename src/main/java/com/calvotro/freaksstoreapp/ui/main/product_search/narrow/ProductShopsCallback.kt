/*
 * Receives the shop category tree requested by GetProductShopsAction and stores it on the view
 * model's shopCategories LiveData.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductShopsCallback(private val viewModel: ProductNarrowViewModel) : Callback<ProductCategoryResponse?> {

    override fun onResponse(
        call: Call<ProductCategoryResponse?>,
        response: Response<ProductCategoryResponse?>?
    ) {
        // A null body, which Retrofit gives for non-success codes, returns and leaves
        // shopCategories unchanged.
        val shopDetails = response?.body() ?: return
        viewModel.shopCategories.value = shopDetails
    }

    override fun onFailure(call: Call<ProductCategoryResponse?>, t: Throwable) {
        // Network or parsing failures are only logged.
        Timber.e(t, "")
    }

}

/*
 * Receives the product category response queued by GetProductCategoriesAction and publishes it on
 * the view model's categories LiveData for observers.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProductCategoriesCallback(private val viewModel: ProductNarrowViewModel) : Callback<ProductCategoryResponse?> {
    override fun onResponse(call: Call<ProductCategoryResponse?>, response: Response<ProductCategoryResponse?>?) {
        // A null body, which Retrofit returns for non-success codes, ends here and leaves
        // categories unchanged.
        val categoryDetails = response?.body() ?: return
        viewModel.categories.value = categoryDetails
    }

    override fun onFailure(call: Call<ProductCategoryResponse?>, t: Throwable) {
        Timber.e(t, "")
    }

}

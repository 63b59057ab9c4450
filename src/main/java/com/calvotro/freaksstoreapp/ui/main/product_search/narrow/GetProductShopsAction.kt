/*
 * Fetches the shop category tree with a bearer token, making sure an OAuth token exists first, and
 * hands the response to ProductShopsCallback, which fills shopCategories.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Application
import com.calvotro.freaksstoreapp.db.remote.ACDataModule

class GetProductShopsAction(private val viewModel: ProductNarrowViewModel) {

    fun run() {
        val context = viewModel.getApplication<Application>()
        var repository = ACDataModule.createAcApiRepository(context)
        // Obtain an OAuth token first when none is stored yet
        if(!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        val token = repository.mOAuth!!.get()!!
        // The header value is the token type, a space and the token, so type Bearer with token abc
        // gives "Bearer abc".
        val bearerToken = token.token_type + " " + token.access_token
        repository.acApiService.getProductShopList(
            bearerToken,
            "production",
            "tree",
            "company.product.category.shop"
        ).enqueue(
            ProductShopsCallback(viewModel)
        )
    }

}

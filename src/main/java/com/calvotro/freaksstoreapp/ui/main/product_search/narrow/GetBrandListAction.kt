/*
 * Starts the brand list fetch through a repository built from the view model's application
 * context, and the result arrives later in BrandListCallback.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Application
import com.calvotro.freaksstoreapp.db.remote.ACDataModule

class GetBrandListAction(private val viewModel: ProductNarrowViewModel) {

    fun run() {
        val context = viewModel.getApplication<Application>()
        ACDataModule.createAcApiRepository(context)
            .getBrandList()
            .enqueue(BrandListCallback(viewModel))
    }

}

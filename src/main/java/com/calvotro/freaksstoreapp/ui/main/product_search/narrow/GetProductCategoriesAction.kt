/*
 * Queues the product category request through a repository built from the view model's application
 * context, and ProductCategoriesCallback later fills the categories LiveData.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Application
import com.calvotro.freaksstoreapp.db.remote.ACDataModule

class GetProductCategoriesAction(private val viewModel: ProductNarrowViewModel) {

    fun run() {
        val context = viewModel.getApplication<Application>()
        ACDataModule.createAcApiRepository(context)
            .getProductCategories()
            .enqueue(
                ProductCategoriesCallback(viewModel)
            )
    }

}

/*
 * Starts the product detail activity for each new product value, passing it as the "product"
 * extra. A null value still starts the activity.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity

class MainActivityProductObserver(val activity: MainActivity):Observer<ProductData?> {
    override fun onChanged(it: ProductData?) {
        val intent = Intent(activity, ProductDetailActivity::class.java).apply {
            putExtra("product", it)
        }
        activity.startActivity(intent)
    }
}

package com.calvotro.freaksstoreapp.util

/**
 * Keys shared between screens.
 */
object ACConstant {
    /** Bundle key of the ProductData handed to the product detail screen (ProductDetailFragment reads it). */
    const val KEY_BUNDLE_PRODUCT_DATA = "productId"
}

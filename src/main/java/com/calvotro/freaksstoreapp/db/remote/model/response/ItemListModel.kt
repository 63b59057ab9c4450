/*
 * Response model for a list of items. It holds a nullable list of ItemData records. Each record
 * extends ContentData with product fields, power types, products and a list of UsedByModel
 * entries.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.ContentData
import com.calvotro.freaksstoreapp.db.remote.acapi.PowertypeData

import java.util.ArrayList

class ItemListModel : BaseCacheModel() {
    /**
     * Stays null until assigned, so a missing list is distinct from an empty one.
     */
    var data: ArrayList<ItemData>? = null

    class ItemData : ContentData() {

        var country_of_origin: String? = null
        /**
         * Defaults to false, so an unset value reads as not on sale.
         */
        var isOn_sale  = false
        var material: String? = null
        var price:Int = 0
        var product_name: String? = null
        var product_number: String? = null
        /**
         * Nullable, unlike price, which defaults to 0.
         */
        var sale_price: Int? = null
        var product_size: String? = null

        private var powertypes: ArrayList<PowertypeData>? = null
        private var products: ArrayList<com.calvotro.freaksstoreapp.db.remote.acapi.ProductData>? = null
        var used_by: ArrayList<UsedByModel>? = null
    }

    class UsedByModel : ContentData() {

        var class_id: String? = null
        var resource: String? = null
        var status_id: String? = null
    }
}

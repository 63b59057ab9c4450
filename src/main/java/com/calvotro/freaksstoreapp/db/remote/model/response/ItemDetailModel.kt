/*
 * Cache-model response that wraps one record of the ItemData type listed by ItemListModel.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

class ItemDetailModel : BaseCacheModel() {

    private lateinit var data: ItemListModel.ItemData

}

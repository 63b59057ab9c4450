/*
 * Serializable product record whose fields mirror snake_case keys and default to null. Only the
 * stock fields and powertypes are publicly readable. getStock_timestampInDate turns the stock
 * timestamp into a Date through ISO8601Parser.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.TagsListModel
import java.io.Serializable
import java.util.Date

class ProductData : Serializable {
    private val belonging_to : ArrayList<Belonging_to>? =null
    private val brands : ArrayList<BrandData>? =null
    private val content : String? =null
    private val content_summary : String? =null
    private val created_at : String? =null
    private val follow : Boolean? =null
    private val followed : Boolean? =null
    private val id : String? =null
    private val images : ArrayList<ImageData>? =null
    private val like : Boolean? =null
    private val liked : Boolean? =null
    private val name : String? =null
    private val properties : String? =null
    private val public_at : String? =null
    private val shops : ArrayList<ShopListModel.ShopData>? =null
    private val tags : ArrayList<TagsListModel.TagsData>? =null
    private val title : String? =null
    private val type : String? =null
    private val updated_at : String? =null
    private val shortid : String? =null
    private val links : ArrayList<LinkData>? =null
    private val url : String? =null
    var stock_timestamp : String? =null
    var stock_quantity = 0

    var powertypes : ArrayList<PowertypeData>? =null

    /**
     * Returns null for a null or empty timestamp without calling the parser. It also returns null
     * when ISO8601Parser cannot parse the text. Text in the offset form yyyy-MM-dd'T'HH:mm:ss+0900
     * yields a Date.
     */
    fun getStock_timestampInDate(): Date? {
        if (stock_timestamp == null || "" == stock_timestamp) {
            return null
        }
        // The var property cannot be smart-cast, so !! restates the null check above.
        return ISO8601Parser.parse(stock_timestamp!!)
    }
}

/*
 * Declares what a content model offers on top of IDGettable and NewIconShowable: an id, public and
 * updated times as Date, and mutable text, list and timestamp-string fields.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopListModel

import java.util.Date

interface ContentModelMarker: IDGettable,
    NewIconShowable {

    fun getPublicAtInDate() : Date?
    fun getUpdatedAtInDate() : Date?

    override val id: String

    /**
     * id is read-only in this contract, so setId is its only way to change it, and it accepts
     * null.
     */
    fun setId(id: String?)

    var type: String?
    var name: String?
    var title: String?
    var content: String?
    var content_summary: String?
    var shops: ArrayList<ShopListModel.ShopData>?
    var brands: ArrayList<BrandData>?
    var images: ArrayList<ImageData>?
    var links: ArrayList<LinkData>?
    var belonging_to: ArrayList<Belonging_to>?
    var updated_at: String?
    var public_at: String?

    override fun toString(): String
    override fun toVerboseString(): String

}

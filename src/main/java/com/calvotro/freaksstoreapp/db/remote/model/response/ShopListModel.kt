/*
 * Models a cached list of shops. ShopListModel extends BaseCacheModel and holds a nullable list of
 * ShopData, where each ShopData is a mutable set of fields that starts empty and is filled in
 * after construction. ShopDataForNews has the same fields as ShopData, except that brands is a
 * String. Both classes print as their name.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.Belonging_to
import com.calvotro.freaksstoreapp.db.remote.acapi.BrandData
import com.calvotro.freaksstoreapp.db.remote.acapi.ImageData
import com.calvotro.freaksstoreapp.db.remote.acapi.LinkData

import java.util.ArrayList

/**
 * Adds only one field to BaseCacheModel: data. It stays null until assigned, so callers must
 * handle null as well as an empty list.
 */
class ShopListModel : BaseCacheModel() {
    var data: ArrayList<ShopData>? = null

    /**
     * Every field starts as null, false or zero, so an instance carries no shop information until
     * its fields are set one by one.
     */
    class ShopData {
        var access: String? = null
        var address1: String? = null
        var address2: String? = null
        private var belonging_to: ArrayList<Belonging_to>? = null
        private var brands: ArrayList<BrandData>? = null
        var carriedBrands: String? = null
        var concept: String? = null
        private var content: String? = null
        private var content_summary: String? = null
        private var created_at: String? = null
        var description: String? = null
        /**
         * Unlike the other numeric fields, this one is nullable, so a missing distance stays null
         * instead of reading as zero.
         */
        var distance: Double? = null
        var email: String? = null
        var english_name: String? = null
        var fax: String? = null
        private var follow: Boolean? = null
        private var followed: Boolean? = null
        var freetext1: String? = null
        private var id: String? = null
        private var images: ArrayList<ImageData>? = null
        /**
         * All nine closing flags default to false, so a shop reads as open on any day whose flag
         * is never set.
         */
        var isClose_friday: Boolean = false
        var isClose_holiday: Boolean = false
        var isClose_irregularly: Boolean = false
        var isClose_monday: Boolean = false
        var isClose_saturday: Boolean = false
        var isClose_sunday: Boolean = false
        var isClose_thursday: Boolean = false
        var isClose_tuesday: Boolean = false
        var isClose_wednesday: Boolean = false
        /**
         * Latitude and longitude are stored as strings and must be parsed before any numeric use.
         */
        var latitude: String? = null
        private var like: Boolean? = null
        private var liked: Boolean? = null
        private var links: ArrayList<LinkData>? = null
        /**
         * Defaults to 0 when unset, so a stored 0 cannot be told apart from a location that was
         * never set.
         */
        var location_id: Long = 0
        var longitude: String? = null
        private var name: String? = null
        var open_hours: String? = null
        var products: ArrayList<ProductData>? = null
        private var properties: String? = null
        private var public_at: String? = null
        var region_name: String? = null
        var region_state: String? = null
        /**
         * Holds further entries of this same ShopData type, so one shop can contain a list of
         * shops.
         */
        private var shops: ArrayList<ShopData>? = null
        private var shortid: String? = null
        private var tags: ArrayList<TagsListModel.TagsData>? = null
        var tel: String? = null
        private var title: String? = null
        private var type: String? = null
        private var updated_at: String? = null
        private var url: String? = null
        var view_count: Int = 0
        var zipcode: String? = null

        /**
         * Returns name unchanged. If name was never set, the !! throws NullPointerException
         * instead of returning text.
         */
        override fun toString(): String {
            return name!!
        }
    }

    /**
     * Has the same fields as ShopData except brands. Its shops list holds plain ShopData entries,
     * not ShopDataForNews.
     */
    class ShopDataForNews {
        var access: String? = null
        var address1: String? = null
        var address2: String? = null
        private var belonging_to: ArrayList<Belonging_to>? = null
        /**
         * A single string here, where ShopData holds a list of BrandData.
         */
        private var brands: String? = null
        var carriedBrands: String? = null
        var concept: String? = null
        private var content: String? = null
        private var content_summary: String? = null
        private var created_at: String? = null
        var description: String? = null
        var distance: Double? = null
        var email: String? = null
        var english_name: String? = null
        var fax: String? = null
        private var follow: Boolean? = null
        private var followed: Boolean? = null
        var freetext1: String? = null
        private var id: String? = null
        private var images: ArrayList<ImageData>? = null
        var isClose_friday: Boolean = false
        var isClose_holiday: Boolean = false
        var isClose_irregularly: Boolean = false
        var isClose_monday: Boolean = false
        var isClose_saturday: Boolean = false
        var isClose_sunday: Boolean = false
        var isClose_thursday: Boolean = false
        var isClose_tuesday: Boolean = false
        var isClose_wednesday: Boolean = false
        var latitude: String? = null
        private var like: Boolean? = null
        private var liked: Boolean? = null
        private var links: ArrayList<LinkData>? = null
        var location_id: Long = 0
        var longitude: String? = null
        private var name: String? = null
        var open_hours: String? = null
        var products: ArrayList<ProductData>? = null
        private var properties: String? = null
        private var public_at: String? = null
        var region_name: String? = null
        var region_state: String? = null
        private var shops: ArrayList<ShopData>? = null
        private var shortid: String? = null
        private var tags: ArrayList<TagsListModel.TagsData>? = null
        var tel: String? = null
        private var title: String? = null
        private var type: String? = null
        private var updated_at: String? = null
        private var url: String? = null
        var view_count: Int = 0
        var zipcode: String? = null

        /**
         * Works like ShopData.toString: name must be set, or NullPointerException is thrown.
         */
        override fun toString(): String {
            return name!!
        }
    }
}

/*
 * Holds one shop's address, hours, phone, Instagram, coordinates, sort key, display text and tags
 * as read-only values, which ShopListAdapter shows in child rows and passes on when one is tapped.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.os.Parcel
import android.os.Parcelable
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag

class ShopDetail(
    val address1: String?,
    val address2: String?,
    val businessHour: String?,
    val instagram: String?,
    val lat: Double,
    val lon: Double,
    val phone: String?,
    val postalCode: String?,
    val sort: Long,
    val storeDisp: String?,
    val storeName: String?,
    val tags: List<Tag>
) : Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }
}

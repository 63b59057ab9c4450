/*
 * Powertype entry built on ContentData and made Parcelable. Its Parcel constructor and
 * writeToParcel move no fields, so any added field must be written and read back in the same
 * order.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import android.os.Parcel
import android.os.Parcelable

class PowertypeData() : ContentData(), Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun toString(): String {
        // !! throws NullPointerException when name is null.
        return name!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PowertypeData> {
        override fun createFromParcel(parcel: Parcel): PowertypeData {
            return PowertypeData(parcel)
        }

        override fun newArray(size: Int): Array<PowertypeData?> {
            return arrayOfNulls(size)
        }
    }
}

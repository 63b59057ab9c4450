/*
 * Serializable powertype record whose image is the first entry of images, or null when the list is
 * empty.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class Powertype(
    val binding : String,
    val id : String,
    val images : List<Image>,
    val name : String,
    val powertype_class_id : String
) : Serializable {
    val image : Image?
        get() = images.getOrNull(0)
    /**
     * For a name such as "x.y.z" this returns "z"; a name without dots comes back whole.
     */
    fun colorName() : String {
        return name.split(".").last()
    }
}

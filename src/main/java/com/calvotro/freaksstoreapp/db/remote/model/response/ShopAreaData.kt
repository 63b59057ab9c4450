package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

/**
 * One shop area: a child of the area root in the tags resource. Shops belong to it when their first
 * tag has the same pathname.
 */
data class ShopAreaData(
    val name: String?,
    val description: String?,
    val pathname: String?
) : Serializable

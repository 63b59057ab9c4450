/*
 * Serializable request that carries an item id and whether it is liked.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

import java.io.Serializable

data class FavoriteStatusRequest(
    val isLike: Boolean,
    val itemId: String,
) : Serializable

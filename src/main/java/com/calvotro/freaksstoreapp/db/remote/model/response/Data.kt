/*
 * Wraps a like status. Gson maps the JSON values new and remove to NEW and REMOVE, and each
 * carries whether it counts as liked.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    val like_status: LikeStatus
) : Serializable {
    enum class LikeStatus(val isLike: Boolean) {
        @SerializedName("new")
        NEW(true),

        @SerializedName("remove")
        REMOVE(false),
    }
}

/*
 * Wraps OAuthResponseData in the cached-response base model and copies its tokens into an
 * OAuthStatusHolder; toString adds the inherited paging and status fields.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import com.calvotro.freaksstoreapp.db.remote.acapi.EverforthOAuth20StatusManager
import com.calvotro.freaksstoreapp.db.remote.acapi.OAuthStatusHolder

class OAuthResponseModel : BaseCacheModel() {
    var data: OAuthResponseData? = null
    override fun toString(): String {
        return "OAuthResponseModel [" +
                "data=" + data +
                ", lifelimit=" + lifelimit +
                ", size=" + size +
                ", offset=" + offset +
                ", status=" + status +
                ", statuscode=" + statuscode +
                "]"
    }

    /**
     * Needs data and its expires_in to be non-null, or the !! calls throw NullPointerException;
     * id_token is not copied.
     */
    fun updateOAuthStatusHolder(holder: OAuthStatusHolder) {
        holder.access_token = data!!.access_token
        holder.token_type = data!!.token_type
        holder.expires_in = data!!.expires_in
        holder.refresh_token = data!!.refresh_token
        // Must follow the expires_in copy, since it reads the holder's value rather than data's.
        holder.expires_in_utc = EverforthOAuth20StatusManager.calcExpiresInUTCLong(holder.expires_in!!)
    }
}

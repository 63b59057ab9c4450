/*
 * Holds an OAuth token response as nullable strings, and toString prints every field, tokens
 * included, on one bracketed line.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

class OAuthResponseData {
    var access_token: String? = null
    var token_type: String? = null
    var id_token: String? = null
    /**
     * Kept as a string; OAuthResponseModel converts it to an absolute UTC expiry through
     * calcExpiresInUTCLong.
     */
    var expires_in: String? = null
    var refresh_token: String? = null
    override fun toString(): String {
        return "OAuthResponse [" +
                "access_token=" + access_token +
                ", token_type=" + token_type +
                ", id_token=" + id_token +
                ", expires_in=" + expires_in +
                ", refresh_token=" + refresh_token +
                "]"
    }
}

/*
 * Keeps OAuth token state: tokens, token type, expiry as text and as a UTC long, uuid and auth
 * status. The init block runs after every declaration, so each string starts out empty rather than
 * null.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import java.io.Serializable

class OAuthStatusHolder : Serializable {
    var access_token: String? = null
    var token_type: String? = null
    var expires_in: String? = null
    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600,000.
     */
    val EXPIRE_MARGIN_IN_MILLIS: Long = 10 * 60 * 1000

    var refresh_token: String? = null
    var uuid: String? = null
    var auth_status: String? = null

    /**
     * 토큰 만료 - UTC 시간
     */
    var expires_in_utc: Long = 0

    init {
        this.access_token = ""
        this.token_type = ""
        this.expires_in = ""
        this.expires_in_utc = 0
        this.refresh_token = ""
        this.uuid = ""
        this.auth_status = ""
    }

    /**
     * Putting the constant first makes == null-safe, so a null auth_status just returns false.
     */
    fun isCompletedProfile(): Boolean {
        return EverforthOAuth20StatusManager.PREF_AUTH_STATUS_LOGINED == auth_status
    }

    fun isExpiredAccessToken(): Boolean {
        return false
    }

    override fun toString(): String {
        return "OAuthStatusHolder [access_token=" + access_token + ", token_type=" + token_type + ", expires_in=" + expires_in + ", refresh_token=" + refresh_token + ", uuid=" + uuid + ", auth_status=" + auth_status + ", expires_in_utc=" + expires_in_utc + "]"
    }
}

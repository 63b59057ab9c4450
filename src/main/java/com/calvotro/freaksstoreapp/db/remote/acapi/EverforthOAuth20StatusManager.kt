/*
 * Keeps OAuth token state in a private SharedPreferences file and mirrors it in an in-memory
 * holder. Construction loads the stored values; when no UUID exists yet, it creates one and saves
 * the holder marked as needing registration. set persists every field and derives an absolute
 * expiry time. The status checks read the stored status string, not the in-memory copy, and a
 * separate boolean tracks another login state.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import android.content.Context
import android.content.SharedPreferences

import java.io.Serializable
import java.util.UUID

class EverforthOAuth20StatusManager(context: Context): Serializable {


    private var sInstance: EverforthOAuth20StatusManager? = null

    private val EVERFORTH_AUTH_PREF_NAME = "everforth_auth_pref"

    private val PREF_ACCESS_TOKEN   = "pref_aceess_token"
    private val PREF_TOKEN_TYPE     = "pref_token_type"
    private val PREF_EXPIRES_IN     = "pref_expires_in"
    private val PREF_REFRESH_TOKEN  = "pref_refresh_token"
    private val PREF_UUID           = "pref_uuid"
    private val PREF_EXPIRES_IN_UTC = "pref_expires_in_utc"
    private val PREF_AUTH_STATUS    = "pref_auth_status"

    private val IS_LOGINED_NCR      = "ncr_login"

    private var mPref: SharedPreferences? = null

    /**
     * Holds the object last passed to set or built by load; get returns it without copying.
     */
    private var mStatus: OAuthStatusHolder

    init {
        mPref = context.getSharedPreferences(EVERFORTH_AUTH_PREF_NAME, Context.MODE_PRIVATE)
        // mPref must be assigned first, because load reads it and may call set, which writes to
        // it.
        mStatus = load()
    }

    private fun load(): OAuthStatusHolder {
        var holder: OAuthStatusHolder = OAuthStatusHolder()
        holder.access_token = mPref!!.getString(PREF_ACCESS_TOKEN, "")
        holder.token_type = mPref!!.getString(PREF_TOKEN_TYPE, "")
        holder.expires_in = mPref!!.getString(PREF_EXPIRES_IN, "")
        holder.refresh_token = mPref!!.getString(PREF_REFRESH_TOKEN, "")
        holder.uuid = mPref!!.getString(PREF_UUID, "")
        holder.auth_status = mPref!!.getString(PREF_AUTH_STATUS, "")
        // Missing string keys load as empty strings, and a missing expiry loads as 0.
        holder.expires_in_utc = mPref!!.getLong(PREF_EXPIRES_IN_UTC, 0)

        // An empty UUID marks a first run; the new UUID is saved at once so later launches reuse
        // it.
        if("" == holder.uuid){
            holder.uuid = UUID.randomUUID().toString()
            holder!!.auth_status = PREF_AUTH_STATUS_NEED_TO_REGIST
            set(holder)
        }
        return holder
    }

    fun get(): OAuthStatusHolder {
        return mStatus
    }

    fun set(holder: OAuthStatusHolder) {
        var edit_Pref = mPref!!.edit()
        edit_Pref.putString(PREF_ACCESS_TOKEN, holder.access_token)
        edit_Pref.putString(PREF_TOKEN_TYPE, holder.token_type)
        edit_Pref.putString(PREF_EXPIRES_IN, holder.expires_in)
        edit_Pref.putString(PREF_REFRESH_TOKEN, holder.refresh_token)
        edit_Pref.putString(PREF_UUID, holder.uuid)
        edit_Pref.putString(PREF_AUTH_STATUS, holder.auth_status)

        // When expires_in is empty, no expiry time is written, so any previously stored value
        // stays.
        if("" != holder.expires_in){
            edit_Pref.putLong(PREF_EXPIRES_IN_UTC, calcExpiresInUTCLong(holder.expires_in!!))
        }

        // commit writes synchronously before the in-memory holder is swapped; its success result
        // is ignored.
        edit_Pref.commit()
        mStatus = holder
    }

    fun reset() {
        var holder: OAuthStatusHolder = OAuthStatusHolder()
        //holder.uuid = mPref!!.getString(PREF_UUID, "")とすることで再びUUIDでの認証・サインアップを
        //匿名で実施できる
        holder.uuid = mPref!!.getString(PREF_UUID, "")
        holder!!.auth_status = PREF_AUTH_STATUS_NEED_TO_REGIST
        set(holder)
    }

    fun getInstance(context: Context): EverforthOAuth20StatusManager? {
        if (sInstance == null) {
            sInstance = EverforthOAuth20StatusManager(context)
        }
        return sInstance
    }

    fun isLoginedByUUID(): Boolean{
        // The default of need-to-register means a missing key counts as not logged in for all
        // three checks.
        return PREF_AUTH_STATUS_UUID == mPref!!.getString(PREF_AUTH_STATUS, PREF_AUTH_STATUS_NEED_TO_REGIST)
    }

    fun isLoginedByUsernameAndPassword(): Boolean{
        return PREF_AUTH_STATUS_LOGINED == mPref!!.getString(PREF_AUTH_STATUS, PREF_AUTH_STATUS_NEED_TO_REGIST)
    }

    fun isNotLogined(): Boolean{
        return PREF_AUTH_STATUS_NEED_TO_REGIST == mPref!!.getString(PREF_AUTH_STATUS, PREF_AUTH_STATUS_NEED_TO_REGIST)
    }

    /**
     * Ignores the auth status and reads only the flag written by setNcRLogined; returns false when
     * the flag is absent or mPref is null.
     */
    fun isLoginned(): Boolean{
        return mPref?.getBoolean(IS_LOGINED_NCR, false)?: false
    }

    fun setNcRLogined(flag: Boolean){
        var edit_Pref = mPref!!.edit()
        edit_Pref.putBoolean(IS_LOGINED_NCR, flag)
        edit_Pref.commit()
    }

    companion object{

        const val PREF_AUTH_STATUS_LOGINED = "pref_auth_status_logined"
        const val PREF_AUTH_STATUS_UUID = "pref_auth_status_uuid"
        const val PREF_AUTH_STATUS_NEED_TO_REGIST = "pref_auth_status_need_to_regist"

        fun calcExpiresInUTCLong(expiresInString: String): Long{
            if("" == expiresInString){
                return 0
            }else{
                // Adds expires_in to the current epoch milliseconds, e.g. "3600000" gives now +
                // 3600000; a non-numeric string makes toLong throw NumberFormatException.
                return expiresInString.toLong() +  System.currentTimeMillis()
            }
        }
    }
}

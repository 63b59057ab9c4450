/*
 * Wraps the "preferences" store for the signed-in user. putUserData copies rank, point, password
 * and mail from a UserXmlResponse, and currentRank and loginId read rank and mail back. KEYS lists
 * more key names than this class writes.
 */
package com.calvotro.freaksstoreapp

import android.content.Context
import android.content.SharedPreferences
import com.calvotro.freaksstoreapp.db.remote.model.response.Rank
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse

class UserDataPrefrence(context: Context) {
    companion object {
        val KEYS = mutableListOf("name1", "name2", "rank", "point", "mail", "password", "is_login", "rank_color","IS_UPDATED_PHASE3")
    }

    val  sharedPreferences: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    val currentRank: Rank?
        get() =
            Rank.getByJpName(sharedPreferences.getString("rank","")?:"")

    val loginId: String
        get() = sharedPreferences.getString("mail", "")?:""

    fun putUserData(response: UserXmlResponse){
        // Any null field, or a null data, clears that key, because putString with null acts as a
        // remove.
        with(sharedPreferences.edit()){
            putString("rank", response.data?.rankName)
            putString("point", response.data?.totalPoint)
            putString("password", response.data?.password)
            putString("mail", response.data?.mailAddr)
            commit()
        }

    }
}

/*
 * Holds one parsed response row with error fields, authentication key, member number, count and
 * nested details.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.Serializable

data class ReferenceMailMagaDataRow (

    var errorCode: String?,

    var errordes: String?,

    var authKey: String?,

    var kaiinNo:String?,

    var count:String?,

    var details:ResponseDetails?

    ):Serializable{
    /**
     * Any errorCode other than "0", including null, counts as an error.
     */
    fun isError():Boolean{
        return errorCode != "0"
    }

}

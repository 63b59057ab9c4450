/*
 * Holds six nullable string fields of a response, each defaulting to an empty string.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class NeedToUpdateExplainData (
    var explain : String? = "",
    var force_version_up : String? = "",
    var current_version : String? = "",
    var message : String? = "",
    var maintenance : String? = "",
    var url : String? = ""
)

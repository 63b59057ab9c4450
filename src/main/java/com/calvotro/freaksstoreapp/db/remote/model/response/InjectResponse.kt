/*
 * Holds the status and token strings from an inject response.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class InjectResponse(val status:String,val token:String)

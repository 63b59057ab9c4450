/*
 * Contract exposing an id, a raw created_at string, verbose text and a nullable Date.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import java.util.Date

interface NewIconShowable {
    fun getCreated_at(): String
    val id: String
    fun toVerboseString(): String
    fun getPublicAtOrCreatedAtInDate(): Date?
}

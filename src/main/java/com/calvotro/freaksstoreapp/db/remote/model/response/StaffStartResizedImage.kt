/*
 * Groups four non-null strings of a resized image under the keys org, s, m and l.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartResizedImage(
    val org: String,
    val s: String,
    val m: String,
    val l: String
)

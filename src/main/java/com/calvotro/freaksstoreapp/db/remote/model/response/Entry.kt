/*
 * Holds one feed entry with all fields nullable. categoryText joins each category's term with
 * slashes, so terms a and b give a/b.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.util.Date

data class Entry(
        val title: String?,
        val published: Date?,
        val thumbnail: String?,
        val link: Link?,
    val category: List<Category?>?,
) {
    val categoryText get() = category?.map { it?.term }?.joinToString("/")
}

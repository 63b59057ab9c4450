/*
 * Wraps an optional insertion-ordered map of string keys to string values.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class HtmlDecorationModel(
    val data: LinkedHashMap<String, String>?
)

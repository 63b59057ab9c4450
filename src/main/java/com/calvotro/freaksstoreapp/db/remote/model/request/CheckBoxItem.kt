/*
 * Contract for items that expose a title string and an integer index.
 */
package com.calvotro.freaksstoreapp.db.remote.model.request

interface CheckBoxItem {
    val title: String
    val index: Int
}

/*
 * Shop record with id, code, name and name_kana strings, matched by field name.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

data class StaffStartShop(
    val shop_id: String,
    val shop_code: String,
    val name: String,
    val name_kana: String
)

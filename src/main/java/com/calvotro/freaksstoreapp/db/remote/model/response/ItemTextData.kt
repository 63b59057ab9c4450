/*
 * Data class for a text content record with id, status, names, timestamps, content, path and
 * company id.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.util.Date

/**
 * The four Date fields have no defaults, so every construction must pass them, even as null.
 */
data class ItemTextData  (
    var id :String?="",
    var status_id : Int?=0,
    var name : String?="",
    var title : String?="",
    var type:String?="",
    var created_at : Date?,
    var updated_at : Date?,
    var public_at : Date?,
    var close_at : Date?,
    var content :  String?="",
    var pathname:String?="",
    var company_id : Int?=0

)

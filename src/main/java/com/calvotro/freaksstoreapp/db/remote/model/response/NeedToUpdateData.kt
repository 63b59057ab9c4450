/*
 * Data class declaring the same twelve fields and defaults as ItemTextData, as a separate type.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.util.Date

/**
 * The generated equals checks the class, so an instance never equals an ItemTextData with
 * identical values.
 */
data class NeedToUpdateData  (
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

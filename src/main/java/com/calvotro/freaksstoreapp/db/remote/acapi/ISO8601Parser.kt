/*
 * Converts yyyy-MM-dd'T'HH:mm:ssZ strings to Date through the companion parse, logging the input
 * and the result. A ParseException is logged and turns into a null return.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import android.content.ContentValues
import android.util.Log
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ISO8601Parser : Serializable {
    private val TAG = "ISO8601Parser"

    companion object {
        /**
         * A fresh formatter per call means no SimpleDateFormat instance, a class that is not
         * thread-safe, is shared between calls. The Z field expects a numeric offset such as
         * +0900.
         */
        fun parse(dateString: String):Date?{
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            var parsed: Date? = null
            try {
                Log.d(ContentValues.TAG, "dateString: $dateString")
                parsed = dateFormat.parse(dateString)
                Log.d(ContentValues.TAG, "parsed: " + parsed?.toLocaleString())
            } catch (e: ParseException) {
                Log.e("ISO8601Parser", e.message, e)
            }

            return parsed
        }
    }
}

/*
 * Converts date strings to Date and back by trying three patterns in order and keeping the first
 * that works, or null if none does.
 */
package com.calvotro.freaksstoreapp.db.remote

import com.tickaroo.tikxml.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DataModule {
    class DateConverter : TypeConverter<Date?> {
        @JvmField
        val DATE_FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        /** A pattern that ends in a literal Z reads and writes UTC. */
        private fun dateFormat(format: String) =
            SimpleDateFormat(format, Locale.JAPAN).apply { if (format.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * SimpleDateFormat throws when a pattern fails at the start, so each pattern is tried in
         * turn. For example, "2020-01-01T10:00:00" fails the first pattern, matches the second,
         * and is read in the default time zone.
         */
        override fun read(value: String?): Date? {
            for (format in DATE_FORMATS) {
                try {
                    return dateFormat(format).parse(value)
                } catch (e: java.lang.Exception) {
                }
            }
            return null
        }

        override fun write(date: Date?): String? {
            for (format in DATE_FORMATS) {
                try {
                    // The first pattern formats any date, so written values come out in UTC with
                    // milliseconds.
                    return dateFormat(format).format(date)
                } catch (e: java.lang.Exception) {
                }
            }
            return null
        }
    }
}

/*
 * Holds one immutable track_view event whose url, optional title, item and search, and timestamp
 * are fixed in the constructor, which may throw IllegalArgumentException. e() builds a JSONObject
 * from the endpoint name, the timestamp passed through m.a, the url and any optional fields
 * present.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.m
import java.util.Date
import org.json.JSONObject

class h @Throws(IllegalArgumentException::class) constructor(
        url: String,
        title: String?,
        item: String?,
        search: String?,
        timestamp: Date
) : c {

    private val a: Date = timestamp
    private val b: String = a(url, "url", true)
    /**
     * A null optional argument stays null and skips a(...), which runs only on non-null values.
     */
    private val c: String? =
            if (title == null) null
            else a(title, "title", false)
    private val d: String? = if(item == null) null else a(item, "item", false)
    private val e: String? = if(search == null) null else a(search, "search", false)

    override fun a(): String? {
        return ""
    }

    override fun b(): String {
        return "track_view"
    }

    override fun c(): Int {
        return 8888
    }

    override fun d(): Date {
        return a
    }

    override fun e(): JSONObject {
        val json = JSONObject()
        json.put("api_endpoint", b())
        json.put("timestamp", m.a(d()))
        json.put("url", i())
        // TextUtils.isEmpty treats null and empty alike, so an absent or empty title, item or
        // search key is left out, while url is always written.
        if (!TextUtils.isEmpty(h())) {
            json.put("title", h())
        }
        if (!TextUtils.isEmpty(f())) {
            json.put("item", f())
        }
        if (!TextUtils.isEmpty(g())) {
            json.put("search", g())
        }
        return json
    }

    fun f(): String? {
        return d
    }

    fun g(): String? {
        return e
    }

    fun h(): String? {
        return c
    }

    fun i(): String {
        return b
    }
}

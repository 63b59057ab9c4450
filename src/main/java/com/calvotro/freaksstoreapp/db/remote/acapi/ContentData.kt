/*
 * Holds one content item from the API as nullable strings and flags. Its timestamp strings are
 * turned into Date values again on every read. Created, public and updated times go through
 * ISO8601Parser, and null or empty strings are skipped. publicAtOrCreatedAtInDate falls back from
 * the public time to the created time.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.TagsListModel
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class ContentData : Serializable {
    private var belonging_to: ArrayList<Belonging_to>? = null
    private var brands: ArrayList<BrandData>? = null
    var content: String? = null
    var content_summary: String? = null
    var created_at: String? = null
    /**
     * With these JvmName getters, Java code calls isFollow(), isFollowed(), isLike() and isLiked()
     * instead of get-prefixed names.
     */
    @get:JvmName("isFollow")
    var follow: Boolean? = null
    @get:JvmName("isFollowed")
    var followed: Boolean? = null
    var id: String? = null
    var images: ArrayList<ImageData>? = null
    @get:JvmName("isLike")
    var like: Boolean? = null
    @get:JvmName("isLiked")
    var liked: Boolean? = null
    private var links: ArrayList<LinkData>? = null
    open var name: String? = null
    var properties: String? = null
    var public_at: String? = null
    private var shops: ArrayList<ShopListModel.ShopData>? = null
    var shortid: String? = null
    private var tags: ArrayList<TagsListModel.TagsData>? = null
    var title: String? = null
    var type: String? = null
    var updated_at: String? = null
    var url: String? = null

    val createdAtInDate: Date?
        get() = if (created_at != null && "" != created_at) {
            ISO8601Parser.parse(created_at!!)
        } else {
            null
        }

    val publicAtInDate: Date?
        get() = if (public_at != null && "" != public_at) {
            ISO8601Parser.parse(public_at!!)
        } else {
            null
        }

    val publicAtInDateOnlyDay: Date?
        get() = if (public_at != null && "" != public_at) {
            // This reads only the leading yyyy-MM-dd of public_at, in the default zone, because
            // parse ignores trailing text. So "2021-03-05T10:00:00Z" gives local midnight of 5
            // March. Text that can't be parsed prints a stack trace and gives null.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = formatter.parse(public_at)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            date
        } else {
            null
        }

    val publicAtOrCreatedAtInDate: Date?
        get() = publicAtInDate ?: createdAtInDate

    val updatedAtInDate: Date?
        get() = if (updated_at != null && "" != updated_at) {
            ISO8601Parser.parse(updated_at!!)
        } else {
            null
        }

    fun hasTagWithPathname(pathname: String?): Boolean {
        return false
    }

    fun hasTagWithPathnamePrefix(prefix: String): Boolean {
        val lowerCasePrefix = prefix.lowercase(Locale.getDefault())
        return false
    }

    override fun toString(): String {
        // A null title gives an empty string rather than "null".
        return title.orEmpty()
    }

}

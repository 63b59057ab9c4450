/*
 * Models a cached tag list response. The base class supplies cache and paging fields, and data
 * holds a tree of TagsData nodes. Each node URL-encodes its pathname when read and can hand out
 * its children sorted by display_level. The string methods flatten the list, and each node prints
 * its children by their names.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.Comparator

class TagsListModel : BaseCacheModel() {
    var data: ArrayList<TagsData>? =
        null

    class TagsData {
        var display_level = 0
        var id: String? = null
        var name: String? = null

        // Returned URL-encoded; falls back to the raw value if encoding fails
        var pathname: String? = null
            get() {
                if (field == null) return null
                var encode: String? = null
                try {
                    // Encodes form-style, so a stored "a b/c" reads back as "a+b%2Fc", while the
                    // field itself stays raw.
                    encode = URLEncoder.encode(
                        field,
                        "utf-8"
                    )
                } catch (e: UnsupportedEncodingException) {
                    encode = field
                }
                return encode
            }
        var children: List<TagsData>? =
            null
        var title: String? = null

        inner class TagsComparator : Comparator<TagsData> {
            override fun compare(o1: TagsData, o2: TagsData): Int {
                // Gives ascending order: comparing levels 3 and 1 returns 2, so level 1 sorts
                // first.
                return o1.display_level - o2.display_level
            }
        }

        val childrenSorted: ArrayList<TagsData>
            get() {
                val childrenList =
                    ArrayList<TagsData>()
                // Throws if children is null, and the copy keeps the stored list in its original
                // order.
                childrenList.addAll(children!!)
                // The sort is stable, so nodes with equal display_level keep their original
                // relative order.
                Collections.sort(childrenList, TagsComparator())
                return childrenList
            }

        override fun toString(): String {
            // Throws when name is null, and this also runs when a parent prints its children list.
            return name!!
        }

        fun toVerboseString(): String {
            return StringBuilder()
                .append("ShopData [id=").append(id)
                .append(", name=").append(name)
                .append(", pathname=").append(pathname)
                .append(", display_level=").append(display_level)
                .append(", children=").append(children)
                .append(", title=").append(title)
                .append(']').toString()
        }
    }

    fun dataToVerboseString(): String {
        val sb = StringBuilder("{")
        // Throws if data is null, and entries are joined with no separator.
        for (tagsData: TagsListModel.TagsData in data!!) {
            sb.append(tagsData.toVerboseString())
        }
        sb.append("}")
        return sb.toString()
    }

    override fun toString(): String {
        return "TypeListModel [data=" + dataToVerboseString() + ", lifelimit=" + lifelimit + ", size=" + size + ", offset=" + offset + ", status=" + status + ", statuscode=" + statuscode + "]"
    }
}

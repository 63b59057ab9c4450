/*
 * Models one content item from the remote API and is also the Room entity for the news table. Only
 * id and created_at become columns, because every other field is marked @Ignore. API responses
 * fill all fields through the primary constructor, while Room rebuilds rows through the
 * two-argument constructor. The publish string can be read as a full timestamp or cut to its day.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.calvotro.freaksstoreapp.db.remote.model.response.ShopListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.TagsListModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Everforthコンテンツ単位のデータモデル
 */
@Entity(tableName="news")
data class ContentDataForNews(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    @Ignore
    val shortid: String?=null, //サイネージ用短縮コンテンツ表示ID
    @Ignore
    val type: String?=null, //=news/arround/iot/signage
    @Ignore
    val content: String?=null,
    @Ignore
    val title: String?=null,
    @Ignore
    val name: String?=null, //signage/arround/iot用コンテンツネーム
    @Ignore
    val brands: ArrayList<BrandData>?=null,
    @Ignore
    val images: ArrayList<ImageData>?=null,
    @Ignore
    val links: ArrayList<LinkData>?=null,
    @Ignore
    val shops: ArrayList<ShopListModel.ShopDataForNews>?=null,//コンテンツに関連する公開店舗のshopID

    @Ignore
    val tags: ArrayList<TagsListModel.TagsData>?=null,//コンテンツにひも付けされたタグ

    @Ignore
    val belonging_to: ArrayList<Belonging_to>?=null, //コンテンツが所属しているコレクション

    @Ignore
    val updated_at: String?=null,//ISO8601形式
    @Ignore
    val public_at: String?=null,//ISO8601形式
    @ColumnInfo(name="created_at")
    val created_at: Date?=null,

    @Ignore
    val like: Boolean?=null,
    @Ignore
    val liked: Boolean?=null,
    @Ignore
    val follow: Boolean?=null,
    @Ignore
    val followed: Boolean?=null,
    @Ignore
    val properties: String?=null, //コンテンツのステータス, status:draftの場合には下書きコンテンツ
    @Ignore
    val content_summary: String?=null,
    @Ignore
    val url: String?=null

){

    /**
     * Returns an empty string if title is null.
     */
    override fun toString(): String {
        return title ?: ""
    }


    /**
     * Room's constructor: it fills only id and created_at, passed by position as the first and
     * fifteenth arguments, and leaves every other field null.
     */
    constructor(id: String,
                created_at: Date?):this(id, null, null, null,  null,null,
        null, null, null,  null, null,  null, null, null,
        created_at, null,null,  null, null,  null, null, null)


    //public and like
    fun isLike(): Boolean? {
        return like
    }

    /**
     * Full timestamp parsing is handed to ISO8601Parser; a null or empty public_at returns null
     * without calling it.
     */
    val publicAtInDate: Date? get() {
        if(public_at != null && "" != public_at){
            return ISO8601Parser.parse(public_at!!)
        }else{
            return null
        }
    }
    /**
     * SimpleDateFormat.parse stops once the yyyy-MM-dd pattern is matched, so the time and offset
     * that follow are ignored and the result is midnight of that day in the device's default time
     * zone.
     */
    fun getPublicAtInDateOnlyDay(): Date?{
        if(public_at != null && "" != public_at){
            val format_date_str = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(format_date_str)
            var result_date: Date? = null
            try {

                result_date = sdf.parse(public_at)
            } catch (e: ParseException) {
                // A string that does not start with a yyyy-MM-dd day ends up here, leaving
                // result_date null.
                e.printStackTrace()
            }finally{
                // Returning from finally makes both paths return result_date: the parsed day, or
                // null.
                return result_date
            }

        }else{
            return null
        }
    }



}

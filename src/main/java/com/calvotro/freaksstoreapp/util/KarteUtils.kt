/*
 * Reads membership rank definitions from a bundled JSON asset and sends member and product data to
 * the KARTE tracking SDK as custom events. requestRankData turns the asset into Rank objects and
 * keeps only those flagged for display. sendAttribute uses that list to find the spend needed for
 * the next rank. sendAttribute tracks its event only inside an asynchronous shop-list callback,
 * after the network response arrives, while sendIdentify and sendViewItem track at once on the
 * calling thread. The companion object keeps no state between calls.
 */
package com.calvotro.freaksstoreapp.util

import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationManagerCompat
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.Product
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.Rank as RankType
import com.calvotro.freaksstoreapp.ui.main.mypage.Rank
import io.karte.android.tracking.CustomEventName
import io.karte.android.tracking.Event
import io.karte.android.tracking.TrackingService
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KarteUtils {

    companion object {

        /**
         * Returns the displayed ranks in asset order. Read and parse errors are caught and logged,
         * and whatever was collected before the error is returned. A broken entry midway therefore
         * gives a partial list, and a missing asset gives an empty one.
         */
        fun requestRankData(context: Context): ArrayList<Rank> {
            var displayedRanks = ArrayList<Rank>()
            var inputStream: InputStream? = null

            try {
                inputStream =
                    context.getResources().getAssets().open("Rank.json")

                val json = inputStream.bufferedReader().readText()

                val jsonObj: JSONObject = JSONObject(json)
                val array: JSONArray = jsonObj.getJSONArray("rank")

                // The range 0..length-1 is empty when the array is empty, so the loop body does
                // not run.
                for (i in 0..array.length() - 1) {
                    val objInJSON = array.getJSONObject(i)

                    //非表示対象
                    val shouldDisplay = (objInJSON.get("should_display")) as Boolean

                    //構造体に当て込む
                    val currentRow = Rank(
                        objInJSON.get("app_point_percent").toString().toDouble(),
                        objInJSON.getJSONArray("available_benefits"),
                        if (objInJSON.isNull("benefits_labels")) null else objInJSON.getJSONObject("benefits_labels"),
                        objInJSON.get("color_code").toString(),
                        objInJSON.get("document_no").toString().toInt(),
                        objInJSON.get("gradient_color_end").toString(),
                        objInJSON.get("gradient_color_start").toString(),
                        objInJSON.get("name").toString(),
                        objInJSON.get("next_rank").toString(),
                        shouldDisplay,
                        objInJSON.get("store_point_percent").toString().toDouble(),
                        objInJSON.get("total_next_rank").toString().toInt(),
                        Color.parseColor("#"+objInJSON.get("color_code"))
                    )

                    // Hidden ranks are still parsed in full first, so a bad field in a hidden
                    // entry also ends the loop through the catch blocks.
                    if (shouldDisplay) {
                        displayedRanks.add(currentRow)
                    }
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            } catch (e2: IOException) {
                e2.printStackTrace()
            } catch (e3: Throwable) {
                e3.printStackTrace()
            } finally {
                try {
                    // Runs whether or not parsing failed, so the asset stream is closed on every
                    // path; errors from close are ignored.
                    inputStream?.close()
                } catch (e: IOException) {
                }
            }
            return displayedRanks
        }


        /**
         * Requires user_body.data to be non-null, because the !! throws otherwise. The rank lookup
         * reads the asset synchronously on the caller's thread before the network request starts.
         */
        fun sendAttribute(user_body: UserXmlResponse)
        {
            val data = user_body.data!!
            val df = SimpleDateFormat("yyyyMMdd")
            var count = 0
            var nextRankName = ""
            data.rankName?.let { jpRankName->
                if (jpRankName.length > 0) {
                    // An unknown or empty Japanese rank name leaves nextRankName empty and count
                    // at 0.
                    var enumRank = RankType.getByJpName(jpRankName)
                    if (enumRank != null)
                    {
                        var matchedRank: Rank? = null
                        for (rank in requestRankData(FreaksApp.application.applicationContext)) {
                            // Compares names without regard to case, against the enum's English
                            // name, and only among displayed ranks.
                            if (rank.name!!.toLowerCase() == enumRank.nameEn.toLowerCase()) {
                                matchedRank = rank
                                break
                            }
                        }
                        // The next rank is the enum entry at tabIndex + 1, so the top rank leaves
                        // the defaults. When a next rank exists, a matching displayed Rank must
                        // have been found, because matchedRank is dereferenced with !!.
                        RankType.getByIndex(enumRank.tabIndex + 1)?.let{
                            nextRankName = it.nameJp
                            count = matchedRank!!.totalNextRank
                        }
                    }
                }
            }

            // The callback captures data, nextRankName and count as they were computed above, so
            // the event reflects the rank state at call time.
            ACDataModule.createAcApiRepository(FreaksApp.application.applicationContext).getShopList().enqueue(object : Callback<ShopResponse> {
                override fun onResponse(call: Call<ShopResponse>?, response: Response<ShopResponse>?) {
                    // A null body skips tracking without logging anything.
                    response!!.body()?.let { shopResponse ->
                        try {
                            var favoriteShop = ""
                            for (shopData in shopResponse.data) {
                                // Picks the first shop whose freetext1 equals storeCodeN when both
                                // are read as integers. Leading zeros therefore do not matter, so
                                // "0012" matches "12". Non-numeric values are skipped by the inner
                                // catch.
                                if (shopData.freetext1.length > 0 && data.storeCodeN != null) {
                                    try {
                                        if (shopData.freetext1.toInt() == data.storeCodeN!!.toInt()) {
                                            favoriteShop = shopData.name
                                            break
                                        }
                                    } catch (e: NumberFormatException) {
                                    }
                                }
                            }

                            // Null or empty gives 0. A non-numeric string throws here, and the
                            // outer catch then drops the whole event.
                            val buyTotal = if (data.curYearMonetary != null && data.curYearMonetary!!.length > 0) {
                                data.curYearMonetary!!.toInt()
                            } else {
                                0
                            }

                            val totalPoint = if (data.totalPoint != null && data.totalPoint!!.length > 0) {
                                data.totalPoint!!.toInt()
                            } else {
                                0
                            }

                            // The yyyyMMdd date is parsed as midnight in the device's default time
                            // zone and converted to epoch seconds.
                            val pointExpireDate = if (data.pointLimitDateId != null && data.pointLimitDateId!!.length > 0) {
                                df.parse(data.pointLimitDateId).getTime() / 1000
                            } else {
                                0L
                            }

                            // next_rank_purchase_amount is the remaining spend, e.g. totalNextRank
                            // 50000 with buyTotal 32000 gives 18000. It goes negative once buyTotal exceeds
                            // the threshold, and it is -buyTotal when count is 0.
                            val attributes = mapOf<String, Any?>(
                                "pref" to data.addr1,
                                "point" to totalPoint,
                                "point_expire_date" to pointExpireDate,
                                "rank" to data.rankName,
                                "next_rank" to nextRankName,
                                "next_rank_purchase_amount" to count-buyTotal,
                                "buy_total" to buyTotal,
                                "app_inst" to true,
                                "withdrawal_date" to data.dropDateId,
                                "favorite_shop" to favoriteShop
                            )

                            val event_attr = Event(
                                CustomEventName("attribute"),
                                attributes
                            )
                            TrackingService.track(event_attr)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
                // A failed request is only logged: no retry happens and no attribute event is
                // sent.
                override fun onFailure(
                    call: Call<ShopResponse>?,
                    t: Throwable?
                ) {
                    t?.printStackTrace()
                }
            })
        }

        /**
         * Builds the identify event synchronously and requires user_body.data to be non-null.
         */
        fun sendIdentify(user_body: UserXmlResponse)
        {
            val data = user_body.data!!
            val df = SimpleDateFormat("yyyyMMdd")
            // A date string that does not match yyyyMMdd throws ParseException, which is not
            // caught and reaches the caller.
            val birthDate = if (data.birthDateId != null && data.birthDateId!!.length > 0) {
                df.parse(data.birthDateId)
            } else {
                null
            }

            val createDate = if (data.entryDateId != null && data.entryDateId!!.length > 0) {
                df.parse(data.entryDateId).getTime() / 1000
            } else {
                0L
            }

            val now = Date()
            val outFormat = SimpleDateFormat(("yyyy/MM/dd HH:mm:ss"))

            // Age comes from subtracting yyyyMMdd integers and dividing by 10000. For example,
            // 20240315 - 19900401 = 339914 gives 33, because the birthday has not yet come that
            // year.
            val age = if (birthDate != null) {
                (SimpleDateFormat("yyyyMMdd").format(now).toInt() - SimpleDateFormat("yyyyMMdd").format(birthDate).toInt()) / 10000
            } else {
                0
            }

            var notificationManagerCompat = NotificationManagerCompat.from( FreaksApp.application.applicationContext )
            var pushPermission = notificationManagerCompat.areNotificationsEnabled()

            // The Calendar starts at the current time and is moved to the birth date only when one
            // exists. Without a birth date, the birth_* fields carry today's year, month and day.
            val c = Calendar.getInstance()

            birthDate?.let {
                c.setTime(it)
                val dateBirth: String = outFormat.format(it)
            }

            // "1" maps to male, "2" to female, and anything else to an empty string. A non-numeric
            // non-empty value throws NumberFormatException.
            val gender = if (data.sex != null && data.sex!!.length > 0 && data.sex!!.toInt() == 1) {
                "male"
            } else if (data.sex != null && data.sex!!.length > 0 && data.sex!!.toInt() == 2) {
                "female"
            } else {
                ""
            }

            val day = c.get(Calendar.DATE)

            // birth_month adds 1 because Calendar.MONTH counts from zero.
            val attributes = mapOf<String, Any?>(
                "user_id" to data.kaiinNo,
                "email" to data.mailAddr,
                "subscription" to ("1" == data.MMFlag),
                "push_permission" to pushPermission,
                "create_date" to createDate,
                "age" to age,
                "gender" to gender,
                "birth_month" to c.get(Calendar.MONTH) + 1,
                "birth_year" to c.get(Calendar.YEAR),
                "birth_day" to  c.get(Calendar.DATE),
                "first_name" to data.nameKj2,
                "last_name" to data.nameKj1
            )
            val event_attr = Event(
                CustomEventName("identify"),
                attributes
            )

            TrackingService.track(event_attr)
        }

        fun sendViewItem(productData: ProductData, isWebEvent:Boolean, isShopStockEvent: Boolean) {
            val strArray = productData.content.split("|")
            var topTag: String = ""
            if (strArray.size > 0) {
                topTag = strArray[0]
            }

            val brand = productData.brand_id.toString()

            // The TreeMap keeps category tags sorted by ascending display_level. A later tag with
            // the same level replaces the earlier one. The "category" match is case-sensitive.
            var sp = TreeMap<Long, Pair<String, String> >()
            for( tag in productData.tags) {
                if(tag.pathname.contains("category",false)){
                    sp.put(tag.display_level ,Pair(tag.name, tag.pathname) )
                }
            }

            var largeCategory : Pair<String, String> = Pair("","")
            var smallCategory : Pair<String, String> = Pair("","")
            var otherCategory1 : Pair<String, String> = Pair("","")
            var otherCategory2 : Pair<String, String> = Pair("","")

            var i = 0
            // The first four levels in ascending order fill large, small, other 1 and other 2, and
            // the rest are ignored. For example, levels 1, 2 and 5 give large = 1, small = 2,
            // other1 = 5, and leave other2 empty.
            for (tag in sp) {
                when(i) {
                    0 -> { largeCategory = tag.value }
                    1 -> { smallCategory = tag.value }
                    2 -> { otherCategory1 = tag.value }
                    3 -> { otherCategory2 = tag.value }
                    else-> break
                }
                i++
            }

            var price = productData.price
            // When the product is on sale, the sale price replaces the list price.
            if(productData.on_sale){
                price = productData.sale_price
            }

            var stockStatus = false
            // In stock if any size entry of any power type of any product is not OUT_STOCK. A null
            // entry also counts, because its null second is not OUT_STOCK.
            productData.products.forEach { pr ->
                pr.powertypes.forEach { _pw ->
                    productData.getSizeAndAcStockList(_pw).forEach { _sizeStock ->
                        if (_sizeStock?.second != Product.StockType.OUT_STOCK) {
                            stockStatus = true
                        }
                    }
                }
            }

            val attributes = mutableMapOf<String, Any?>(
                "item_id" to productData.product_number,
                "name" to productData.product_name,
                "price" to price,
                "item_url" to productData.url,
                "item_image_url" to productData.image_url,
                "l_category_name" to largeCategory.first,
                "s_category_name" to smallCategory.first,
                "l_category_cd" to largeCategory.second,
                "s_category_cd" to smallCategory.second,
                "brand" to productData.brandName,
                "brand_cd" to brand,
                "stock_status" to stockStatus
            )
            
            // These flags are added only when true, so an absent key stands for false.
            if(isWebEvent){
                attributes.put("web_click",isWebEvent)
            }
            if(isShopStockEvent){
                attributes.put("shop_stock", isShopStockEvent)
            }
            // The other-category keys are sent only when a name was found at that position.
            if(otherCategory1.first.length>0){
                attributes.put( "other_category_1_names" , otherCategory1.first )
                attributes.put( "other_category_1_cds" , otherCategory1.second )
            }
            if(otherCategory2.first.length>0){
                attributes.put( "other_category_2_names" , otherCategory2.first )
                attributes.put( "other_category_2_cds" , otherCategory2.second )
            }
            
            // The last two Event arguments are passed as null, and only the name and attributes
            // are supplied.
            val event_attr = Event(
                CustomEventName("view_item"),
                attributes,
                null,
                null)


            TrackingService.track(event_attr)
        }
    }
}

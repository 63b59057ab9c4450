/*
 * Declares two GETs of the v2 articles list, paged by count and offset and filtered by one tag_id
 * and a sort value.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartHomeTopicsResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StaffStartHomeTopicsService {

    @GET("v2/articles/")
    fun getHomeTopics(
        @Query("merchant_id") merchant_id: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @Query("tag_id") tag_id: String,
        @Query("sort") sort: String

    ): Call<StaffStartHomeTopicsResponseModel>

    /**
     * Identical to getHomeTopics except for the extra and_condition key. Every parameter is
     * non-null, so each key is always sent; for example, count = 10 and offset = 20 give
     * count=10&offset=20.
     */
    @GET("v2/articles/")
    fun getHomeTopicsWithAndCondition(
        @Query("merchant_id") merchant_id: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @Query("tag_id") tag_id: String,
        @Query("sort") sort: String,
        @Query("and_condition") and_condition: String

    ): Call<StaffStartHomeTopicsResponseModel>
}

/*
 * Declares one parameterless GET of news/atom.xml, parsed by the Retrofit instance's converter
 * into HomeTopicsResponse.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.model.response.HomeTopicsResponse
import retrofit2.Call
import retrofit2.http.GET

interface HomeTopicsService {

    @GET("news/atom.xml")
    fun getHomeTopics(): Call<HomeTopicsResponse>
}

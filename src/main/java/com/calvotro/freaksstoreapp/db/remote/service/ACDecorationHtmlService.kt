/*
 * Declares one GET of the decoration HTML JSON with no header, identical to
 * ACApiService.getDecorationHtml.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.model.response.HtmlDecorationModel
import retrofit2.Call
import retrofit2.http.GET

interface ACDecorationHtmlService {

    @GET("ac/sp-template/html.json?")
    fun getDecorationHtml(): Call<HtmlDecorationModel>
}

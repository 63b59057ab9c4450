/*
 * Posts an access token as the only form field to line/inject and parses the reply as
 * InjectResponse. No Authorization header is sent.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.model.response.InjectResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SocialLoginService {
    @FormUrlEncoded
    @POST("line/inject")
    fun inject(@Field("access_token") access_token: String): Call<InjectResponse>
}

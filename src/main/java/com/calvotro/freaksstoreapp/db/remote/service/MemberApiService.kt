/*
 * Declares member endpoints: the same login and provisional-token posts as ACApiService, plus five
 * POSTs under api/. The five api/ calls share one shape. The caller supplies User-Agent,
 * Content-Type and Authorization as strings, plus a prebuilt okhttp RequestBody whose format is
 * entirely the caller's to build. Retrofit applies a Content-Type passed through @Header to that
 * body, replacing the media type the RequestBody carries.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ReferenceMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.RegisterUpdCustMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApiService {

    /**
     * Same request shape as the six-argument ACApiService.login: _execution_mode goes in the query
     * and the other values are form-encoded.
     */
    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/login")
    fun login(@Field("grant_type") grant_type: String,
              @Field("uuid") uuid: String,
              @Field("ostype") ostype: String,
              @Field("username") username: String,
              @Field("password") password: String,
              @Query("_execution_mode") _execution_mode: String
    ): Call<OAuthResponseModel>

    /**
     * Identical in path and fields to ACApiService.getNewAccessToken.
     */
    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/register_provisional")
    fun getNewAccessToken(@Field("client_id") client_id: String,
                          @Field("client_secret") client_secret: String,
                          @Field("uuid") uuid: String,
                          @Field("ostype") ostype: String): Call<OAuthResponseModel>

    /**
     * getCurrentUser, register and updateUser all parse into UserXmlResponse, so one reader
     * handles any of the three results.
     */
    @POST("api/referencecustex")
    fun getCurrentUser(@Header("User-Agent") userAgent: String,
                       @Header("Content-Type") contentType: String,
                       @Header("Authorization") authorization: String,
                       @Body requestBody: RequestBody): Call<UserXmlResponse>

    @POST("api/registnewcustex")
    fun register(@Header("User-Agent") userAgent: String,
                 @Header("Content-Type") contentType: String,
                 @Header("Authorization") authorization: String,
                 @Body requestBody: RequestBody): Call<UserXmlResponse>

    @POST("api/registupdcustex")
    fun updateUser(@Header("User-Agent") userAgent: String,
                   @Header("Content-Type") contentType: String,
                   @Header("Authorization") authorization: String,
                   @Body requestBody: RequestBody): Call<UserXmlResponse>

    /**
     * Each mailmaga call has its own response type, unlike the three customer calls above.
     */
    @POST("api/referencecustmailmaga")
    fun referenceUstMailMaga(@Header("User-Agent") userAgent: String,
                             @Header("Content-Type") contentType: String,
                             @Header("Authorization") authorization: String,
                             @Body requestBody: RequestBody): Call<ReferenceMailMagalXmlResponse>

    @POST("api/registupdcustmailmaga")
    fun registerUpdCustMailMaga(@Header("User-Agent") userAgent: String,
                                @Header("Content-Type") contentType: String,
                                @Header("Authorization") authorization: String,
                                @Body requestBody: RequestBody): Call<RegisterUpdCustMailMagalXmlResponse>

}

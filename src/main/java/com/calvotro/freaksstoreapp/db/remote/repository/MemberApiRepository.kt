/*
 * Each method turns its request model into XML text with toXmlString and wraps that text as a
 * request body. It then returns the matching MemberApiService call without starting it, so callers
 * choose between execute and enqueue. Every call passes the same user agent, content type and
 * BuildConfig.MEMBER_AUTH_KEY to the service. The request builders shown here also write that key
 * into the XML body through memberRequestXml.
 */
package com.calvotro.freaksstoreapp.db.remote.repository

import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberRegisterRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberUpdateRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.ReferenceUstMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.ReferenceMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.RegisterUpdCustMailMagalXmlResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.db.remote.service.MemberApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Member API calls; each request is sent as its XML text.
 */
class MemberApiRepository(val memberApiService: MemberApiService) {

    /**
     * The reply's data is its first row, and it is null when the server sends no row.
     */
    fun getCurrentUser(request: UserDataRequest): Call<UserXmlResponse> =
        memberApiService.getCurrentUser(USER_AGENT, CONTENT_TYPE, BuildConfig.MEMBER_AUTH_KEY, body(request.toXmlString()))

    fun register(request: MemberRegisterRequest): Call<UserXmlResponse> =
        memberApiService.register(USER_AGENT, CONTENT_TYPE, BuildConfig.MEMBER_AUTH_KEY, body(request.toXmlString()))

    fun updateUser(request: MemberUpdateRequest): Call<UserXmlResponse> =
        memberApiService.updateUser(USER_AGENT, CONTENT_TYPE, BuildConfig.MEMBER_AUTH_KEY, body(request.toXmlString()))

    fun referenceUstMailMaga(request: ReferenceUstMailMagaRequest): Call<ReferenceMailMagalXmlResponse> =
        memberApiService.referenceUstMailMaga(USER_AGENT, CONTENT_TYPE, BuildConfig.MEMBER_AUTH_KEY, body(request.toXmlString()))

    fun registerUpdCustMailMaga(request: RegisterUpdCustMailMagaRequest): Call<RegisterUpdCustMailMagalXmlResponse> =
        memberApiService.registerUpdCustMailMaga(USER_AGENT, CONTENT_TYPE, BuildConfig.MEMBER_AUTH_KEY, body(request.toXmlString()))

    /**
     * CONTENT_TYPE is also passed as the content-type argument, so the two values always match.
     * Its charset parameter makes OkHttp encode the text as UTF-8.
     */
    private fun body(xml: String): RequestBody = xml.toRequestBody(CONTENT_TYPE.toMediaType())

    companion object {
        const val CONTENT_TYPE = "application/xml; charset=UTF-8"
        // Built once from build values: the application id, then a slash and the version name,
        // then " Android".
        val USER_AGENT = "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} Android"
    }
}

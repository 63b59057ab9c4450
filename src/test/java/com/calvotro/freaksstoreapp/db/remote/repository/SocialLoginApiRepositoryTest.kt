/*
 * Checks the social login inject call against the stub server. A known third-party token is
 * exchanged for a status of ok and a JWT, and an unknown token gets 401 with no parsed body. The
 * service is built on a Retrofit for the social base URL with the shared Gson converter.
 */
package com.calvotro.freaksstoreapp.db.remote.repository

import com.auth0.jwt.JWTDecoder
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The whole LINE login (web view, LINE result, LineLoginCallback) is tested in WebViewFragmentTest. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginApiRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun injectTradesALineTokenForAJwtWithTheSiteToken() {
        val service = SocialLoginApiRepository(
            ACDataModule.createRetrofit(BuildConfig.SOCIAL_PLUS_BASE_URL, GsonConverterFactory.create(ACDataModule.gson))
        ).socialLoginService
        val reply = service.inject("line-token-hanako").execute().body()!!
        assertEquals("ok", reply.status)
        // Read as LineLoginCallback reads it.
        val token = JSONObject(JWTDecoder(reply.token).claims["socp"].toString()).getString("token")
        assertTrue(token.isNotEmpty())

        val unknown = service.inject("line-token-nobody").execute()
        assertEquals(401, unknown.code())
        assertNull(unknown.body())
    }
}

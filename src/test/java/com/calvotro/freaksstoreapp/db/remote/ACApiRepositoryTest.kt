/*
 * Exercises the app's API repository against a local stub server on port 18080, started once for
 * the class before any test runs. The first test follows the provisional access token: building a
 * call leaves no token, executing it obtains one, and later lists come back with news newest
 * first. Another sends a wrong password hash and expects 401. The last registers a member, marks a
 * favourite with the device token, then logs in and checks that the member token differs and the
 * favourite carries over.
 */
package com.calvotro.freaksstoreapp.db.remote

import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberRegisterRequest
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository.Companion.EXECUTION_MODE
import com.calvotro.freaksstoreapp.util.TextUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ACApiRepositoryTest {
    companion object {
        /**
         * Runs once for the class, before any test, so every call below reaches the stub on this
         * port.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun registersAProvisionalTokenThenReadsLists() {
        val repository = ACDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())
        assertFalse(repository.hasAccessToken())
        // Building a call fetches no token (callers build them on the main thread); running it does.
        val firstShops = repository.getShopList()
        assertFalse(repository.hasAccessToken())
        assertTrue(firstShops.execute().isSuccessful)
        assertTrue(repository.hasAccessToken())

        val news = repository.getNewsList().execute().body()!!.data!!
        assertTrue(news.isNotEmpty())
        // The !! on publicAtInDate needs every news item to carry a publish date; comparing the
        // list with a copy sorted descending checks that the server sends newest first.
        val dates = news.map { it.publicAtInDate!!.time }
        assertEquals(dates.sortedDescending(), dates)

        val shops = repository.getShopList().execute()
        assertTrue(shops.isSuccessful)
        assertTrue(shops.body()!!.data!!.isNotEmpty())
    }

    @Test
    fun rejectsAWrongPassword() {
        val repository = ACDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())
        repository.getAccessTokenByOAuthIfCanNotUseIt()
        // The password is a 128-character string, the length of a hex SHA-512 digest, so the
        // request has the right shape and only its value is wrong.
        assertEquals(401, repository.login("hanako@example.com", "0".repeat(128)).execute().code())
    }

    @Test
    fun loginStoresTheMemberTokenAndKeepsTheDevicesFavourites() {
        val app = ApplicationProvider.getApplicationContext<FreaksApp>()
        // The nanosecond suffix gives every run a new address, so the registration never meets an
        // already registered member.
        val mail = "fav${System.nanoTime()}@example.com"
        MemberDataModule.createAcApiRepository(app).register(MemberRegisterRequest(2, "Abc12345", null, null, null,
            "試験", null, null, null, null, null, null, mail, null, "19900401")).execute()
        val repository = ACDataModule.createAcApiRepository(app)
        repository.getAccessTokenByOAuthIfCanNotUseIt()
        // Reads the current token from the repository's OAuth holder on each call, so the values
        // before and after login can be compared.
        fun auth() = repository.mOAuth!!.get().let { "${it.token_type} ${it.access_token}" }
        val device = auth()
        // Marks product 1004 as a favourite while still holding the device token; the check after
        // login expects the member to keep it.
        repository.acApiService.putFavoriteStatus(device, "1004", EXECUTION_MODE, true).execute()

        assertEquals(200, repository.login(mail, TextUtil.getSHA512("Abc12345")).execute().code())
        assertTrue(repository.mOAuth!!.isLoginedByUsernameAndPassword())
        assertNotEquals(device, auth())
        val liked = repository.acApiService.getFavoriteProductList(auth(), EXECUTION_MODE, true, "like", null).execute()
        assertEquals(listOf("1004"), liked.body()!!.data.map { it.id })
    }
}

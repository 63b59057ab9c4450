package com.calvotro.freaksstoreapp.db.remote

import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ACApiRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun registersAProvisionalTokenThenReadsLists() {
        val repository = ACDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())
        assertFalse(repository.hasAccessToken())
        repository.getAccessTokenByOAuthIfCanNotUseIt()
        assertTrue(repository.hasAccessToken())

        val news = repository.getNewsList().execute().body()!!.data!!
        assertTrue(news.isNotEmpty())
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
        assertEquals(401, repository.login("hanako@example.com", "0".repeat(128)).execute().code())
    }
}

/*
 * Checks that the news table, reached through the DAO that NewsRepository exposes, keeps one row
 * per news id and stores a null creation date as null. Inserting the same id a second time still
 * leaves a single row for it.
 */
package com.calvotro.freaksstoreapp.db.local

import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    @Test
    fun storesAndReadsTheNewsReadState() {
        AppDataBase.INSTANCE = null // the singleton outlives a test: open this test's own database
        // Built after the reset, so this repository's DAO works on a database opened for this
        // test.
        val dao = NewsRepository(ApplicationProvider.getApplicationContext<FreaksApp>()).dao
        val at = Date(1_700_000_000_000)
        dao.insert(ContentDataForNews("1001", at))
        dao.insert(ContentDataForNews("1002", null as Date?))
        dao.insert(ContentDataForNews("1001", at)) // read again: replaces the row
        // Sorted by id because this test does not check the order getAll returns rows in.
        val read = dao.getAll().sortedBy { it.id }
        assertEquals(listOf("1001", "1002"), read.map { it.id })
        assertEquals(at, read[0].created_at)
        assertEquals(null, read[1].created_at)
    }
}

/*
 * Checks member lookup, registration and mail-magazine settings through the member API repository
 * against the stub server. Lookups send the mail address with the password's SHA-512 hash, and the
 * reference helper unwraps the reply's data, failing the test if the body or data is missing. The
 * registration test registers once and confirms that a lookup finds the same member number. It
 * then expects a repeat registration to be refused with error code 3, replaces the mail magazines,
 * and reads them back in the same order.
 */
package com.calvotro.freaksstoreapp.db.remote.repository

import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.Details
import com.calvotro.freaksstoreapp.db.remote.model.request.Drow
import com.calvotro.freaksstoreapp.db.remote.model.request.MailMagazineCode
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberRegisterRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.ReferenceUstMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.RegisterUpdCustMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.util.TextUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MemberApiRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /**
     * Built for every test method, since JUnit creates a new test instance for each one.
     */
    private val repository = MemberDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())

    private fun reference(mail: String, password: String) =
        repository.getCurrentUser(UserDataRequest(mail, TextUtil.getSHA512(password))).execute().body()!!.data!!

    @Test
    fun referencesAMemberByMailAndPasswordHash() {
        // The capitalised address still finds the member, so the lookup does not depend on the
        // letter case of the mail.
        val member = reference("Hanako@example.com", "Passw0rd1")
        assertFalse(member.isError)
        assertEquals("2000000000001", member.kaiinNo)
        // The rank is computed from the purchases of the last 365 days (125000 yen).
        assertEquals("125000", member.curYearMonetary)
        assertEquals("ゴールド", member.rankName)
        // The same member with a wrong password still gets data back, marked as an error rather
        // than missing.
        assertTrue(reference("hanako@example.com", "Passw0rd2").isError)
    }

    @Test
    fun registersOnceAndReplacesTheMailMagazines() {
        val mail = "member${System.nanoTime()}@example.com"
        val request = MemberRegisterRequest(2, "Abc12345", null, "テスト", "ハナ", "試験", "花", "1500041",
            "東京都渋谷区", "神南1-1-1", null, "0312345678", mail, SEX.WOMEN, "19900401")
        val created = repository.register(request).execute().body()!!.data!!
        assertFalse(created.isError)
        assertEquals(created.kaiinNo, reference(mail, "Abc12345").kaiinNo)
        // Sending the identical request again is refused with error code 3 instead of creating a
        // second member.
        assertEquals("3", repository.register(request).execute().body()!!.data!!.errorCode)

        // The codes are taken from the enum, so the check below proves the server returns exactly
        // these codes in this order.
        val codes = listOf(MailMagazineCode.MEN, MailMagazineCode.VITAMIX).map { it.getCode() }
        val updated = repository.registerUpdCustMailMaga(
            RegisterUpdCustMailMagaRequest(0, created.kaiinNo, "2", Details(codes.map { Drow(it) }))
        ).execute().body()!!.data!!
        assertFalse(updated.isError())
        val read = repository.referenceUstMailMaga(ReferenceUstMailMagaRequest(0, created.kaiinNo)).execute().body()!!.data!!
        assertEquals(codes, read.details!!.getDrow().map { it.getMailmagaCode() })
    }
}

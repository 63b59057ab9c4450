package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.db.remote.MemberDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.MemberRegisterRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.ReferenceUstMailMagaRequest
import com.calvotro.freaksstoreapp.db.remote.model.request.SEX
import com.calvotro.freaksstoreapp.db.remote.model.request.UserDataRequest
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse
import com.calvotro.freaksstoreapp.util.TextUtil
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

// Shared by the my-page tests: waiting for server answers, fresh members (the server's state is shared by all tests).

const val PASSWORD = "Start123"

fun app(): FreaksApp = ApplicationProvider.getApplicationContext()

/**
 * The lifecycle library keeps the first Application it sees in a static factory, and every Robolectric test has a
 * new one: without this, an AndroidViewModel of a later test in the JVM reads and writes the first test's preferences.
 */
fun freshViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper (its clock moving on, so the screens' delayed reloads come too) until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(15)
    }
    fail("timed out")
}

/** A new member registered through the app's member repository, with or without an address. */
fun newMember(address: Boolean = false, sex: SEX = SEX.WOMEN): UserXmlResponse {
    val request = MemberRegisterRequest(
        loginPassword = PASSWORD, entryDate = null, nameKn1 = "シケン", nameKn2 = "ハナ", nameKj1 = "試験", nameKj2 = "花",
        postNo = if (address) "1500041" else null, add1 = if (address) "東京都渋谷区" else null,
        add2 = if (address) "神南1-1" else null, add3 = null, tel = "0312345678",
        mail = "m${System.nanoTime()}@example.com", sex = sex, birthDateId = "19900510"
    )
    return MemberDataModule.createAcApiRepository(app()).register(request).execute().body()!!
}

/** The member as the server has it now, or null when mail and password don't match. */
fun memberOf(mail: String, password: String = PASSWORD) = MemberDataModule.createAcApiRepository(app())
    .getCurrentUser(UserDataRequest(mail, TextUtil.getSHA512(password))).execute().body()!!.data!!.takeUnless { it.isError }

/** The member's mail-magazine codes as the server has them now. */
fun magazinesOf(kaiinNo: String?) = MemberDataModule.createAcApiRepository(app())
    .referenceUstMailMaga(ReferenceUstMailMagaRequest(0, kaiinNo)).execute().body()!!.data!!.details!!.getDrow().map { it.getMailmagaCode() }

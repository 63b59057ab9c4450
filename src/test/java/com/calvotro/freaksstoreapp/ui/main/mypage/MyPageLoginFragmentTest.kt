package com.calvotro.freaksstoreapp.ui.main.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.main.MemberActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyPageLoginFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /**
     * Builds MemberActivity from the given intent; the default intent has no extras and must show
     * the login form in the container.
     */
    private fun loginScreen(intent: Intent = Intent(app(), MemberActivity::class.java)): MyPageLoginFragment {
        val member = Robolectric.buildActivity(MemberActivity::class.java, intent).setup().get()
        return member.supportFragmentManager.findFragmentById(R.id.container) as MyPageLoginFragment
    }

    @Test
    fun bellLoginChecksFieldsAndPasswordThenTheHeaderShowsRankAndPoints() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.binding.rankZone.visibility)
        // While the member is logged out, the bell opens the login screen for a result.
        main.binding.iconNotification.performClick()
        // The intent is kept so the result can later be handed back under the same request.
        val started = shadowOf(main).nextStartedActivityForResult
        val login = loginScreen(started.intent)
        val b = login.binding
        // The server's error message sits in the parent of error_text, and that parent's
        // visibility is what the test tracks.
        val errorBox = b.root.findViewById<View>(R.id.error_text).parent as View
        // Reads the visibility of the error icon inside one form field.
        fun iconOf(field: View) = field.findViewById<View>(R.id.icon_error).visibility

        // Empty fields: each shows the form's own message and nothing is sent.
        b.password.editText.setText("x")
        b.root.findViewById<View>(R.id.login_button).performClick()
        waitUntil { iconOf(b.mailAdress.root) == View.VISIBLE }
        // Only the mail is empty, so only its icon shows, and the server box keeps its INVISIBLE
        // state rather than GONE.
        assertEquals(View.GONE, iconOf(b.password.root))
        assertEquals(View.INVISIBLE, errorBox.visibility)

        // A wrong password: the server refuses, the error box shows, the screen stays.
        b.mailAdress.editText.setText("hanako@example.com")
        b.password.editText.setText("Wrong999")
        b.root.findViewById<View>(R.id.login_button).performClick()
        waitUntil { errorBox.visibility == View.VISIBLE }
        // Filling in the mail clears its icon even though the login itself fails.
        assertEquals(View.GONE, iconOf(b.mailAdress.root))
        assertFalse(login.requireActivity().isFinishing)

        b.password.editText.setText("Passw0rd1")
        b.root.findViewById<View>(R.id.login_button).performClick()
        val member = login.requireActivity()
        waitUntil { member.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(member).resultCode)
        val prefs = UserDataPrefrence(app())
        // With false as the default, is_login must have been written as true, and the login id is
        // stored as the mail that was typed.
        assertTrue(prefs.sharedPreferences.getBoolean("is_login", false))
        assertEquals("hanako@example.com", prefs.loginId)

        // Back in the main screen, the header reads the new member.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        // Main reloads the member after the OK result, and the header then shows the rank as GOLD
        // along with the points.
        waitUntil { main.binding.rankZone.visibility == View.VISIBLE }
        assertEquals("GOLD", main.binding.rank.text.toString())
        assertEquals("3250", main.binding.point.text.toString())
    }

    @Test
    fun forgotPasswordOpensTheSitePage() {
        val login = loginScreen()
        // The link swaps the login for the forgot-password fragment in the same container, so the
        // new fragment is found through the login's parentFragmentManager.
        login.binding.root.findViewById<View>(R.id.forget_password).performClick()
        waitUntil { login.parentFragmentManager.findFragmentById(R.id.container) is MyPageForgotPasswordFragment }
        val forgot = login.parentFragmentManager.findFragmentById(R.id.container) as MyPageForgotPasswordFragment
        val web = forgot.requireView().findViewById<WebView>(R.id.wvContent)
        val url = BuildConfig.SITE_BASE_URL + "password_reminder/"
        // The WebView must have loaded the site base URL with password_reminder/ appended.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Fetching the same URL directly checks that it serves the password-reset page.
        assertTrue(URL(url).readText().contains("パスワード再設定"))
    }
}

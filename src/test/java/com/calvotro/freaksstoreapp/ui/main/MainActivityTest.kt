/*
 * Checks two MainActivity behaviours against the stub server: the version check on resume and the
 * notification bell. The version test compares installed and latest version strings and waits for
 * the resume check to finish. It then feeds edited copies of the server reply straight into
 * NeedToUpdateCallback to drive the update and maintenance dialogs. The bell test expects a guest
 * to be sent to member login, and a logged-in member to the notice screen opened on the news list.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    private val app = ApplicationProvider.getApplicationContext<FreaksApp>()

    @Test
    fun resumeChecksTheVersionAndShowsTheUpdateOrMaintenanceDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Installed 3.2.1: an older latest version or the same one needs no update, a newer one does.
        assertFalse(main.isForceUpdate("3.2.1"))
        assertFalse(main.isForceUpdate("3.2.0"))
        assertFalse(main.isForceUpdate("2.10"))
        assertTrue(main.isForceUpdate("3.2.2"))
        assertTrue(main.isForceUpdate("3.10"))
        assertTrue(main.isForceUpdate("3.2.1.1"))

        // The seed reply (current 3.2.1, no flags) asked on resume shows no dialog.
        val dispatcher = ACDataModule.okHttpClient.dispatcher
        // Polls up to 500 times. Each round idles the main looper, and the loop stops once
        // OkHttp's dispatcher has no running or queued call, but only after ten rounds so the
        // resume request has time to start.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i > 10 && dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.versionUpCustomDialog)

        val repository = ACDataModule.createAcApiRepository(app)
        repository.getAccessTokenByOAuthIfCanNotUseIt()
        val holder = repository.mOAuth!!.get()!!
        // The authorization value is the token type and the access token joined by a space.
        val call = repository.acApiService.needToUpdate(holder.token_type + " " + holder.access_token)
        // clone() executes a copy, leaving call itself unexecuted so it can be passed to the
        // callback below.
        val seed = call.clone().execute().body()!!
        fun reply(change: JSONObject.() -> Unit) {
            // Every reply edits the content JSON of the same seed, so later edits build on earlier
            // ones; this is why the maintenance reply sets force_version_up back to 0.
            seed.data.content = JSONObject(seed.data.content!!).apply(change).toString()
            // Calls the callback directly with a success response, skipping the network, then
            // idles so the dialog is shown.
            NeedToUpdateCallback(main, main).onResponse(call, Response.success(seed))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The positive button lives in the custom dialog fragment's own view.
        fun ok() = main.versionUpCustomDialog!!.requireView().findViewById<View>(R.id.positive_button).performClick()

        reply { put("force_version_up", "1"); put("current_version", "3.3.0") }
        ok()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The update button opens the url given in the reply's content.
        assertEquals(JSONObject(seed.data.content!!).getString("url"), store.dataString)

        reply { put("force_version_up", "0"); put("maintenance", "1") }
        ok()
        // With maintenance set, the same button finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun bellOpensMemberLoginWhenLoggedOutAndNoticesWhenLoggedIn() {
        val guest = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        guest.binding.iconNotification.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        // IS_UPDATED_PHASE3 is set so that the start does not clear the stored login the way a
        // first run does.
        UserDataPrefrence(app).sharedPreferences.edit().putBoolean("IS_UPDATED_PHASE3", true)
            .putBoolean("is_login", true).putString("mail", "hanako@example.com").commit()
        val member = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        member.binding.iconNotification.performClick()
        val started = shadowOf(member).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, started.component!!.className)
        // The notice activity is built from the intent the bell started, so it receives the same
        // extras.
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, started).setup().get()
        val host = notice.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_news_list, host.navController.currentDestination!!.id)
    }
}

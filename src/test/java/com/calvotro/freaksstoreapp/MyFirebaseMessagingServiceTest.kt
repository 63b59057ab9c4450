/*
 * Drives MyFirebaseMessagingService under Robolectric against a StubServer. A new token must reach
 * the settings preferences, the KARTE and Marketing Cloud SDKs, and the server. Messages are
 * routed to the SDK that owns them. The app's own pushes are stored and shown as notifications in
 * the background, or handed to MainActivity's dialog in the foreground.
 */
package com.calvotro.freaksstoreapp

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.ui.main.CustomDialog
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.salesforce.marketingcloud.messages.push.PushMessageManager as SfmcPushManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.karte.android.notifications.Notifications
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    companion object {
        /**
         * Started once before the test, so the service's token registration has a server to reach.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    private val app = ApplicationProvider.getApplicationContext<FreaksApp>()

    /** The push tokens the replacement server has stored (it has no endpoint to read them back). */
    @Suppress("UNCHECKED_CAST")
    private fun serverPushTokens(): List<String> {
        // The server object is obtained through start with the same port used in server(). Its
        // private data.pushTokens map is read by reflection under the map's own lock, collecting
        // the pushtoken field of each stored entry.
        val server = StubServer.start(18080)
        val data = StubServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server)
        val map = data.javaClass.getDeclaredField("pushTokens").apply { isAccessible = true }.get(data) as Map<String, JsonObject>
        return synchronized(map) { map.values.map { it.get("pushtoken").asString } }
    }

    @Test
    fun registersTheTokenRoutesMessagesStoresTheAppsOwnAndMainActivityShowsTheAlert() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val token = "fcm-" + UUID.randomUUID()
        service.onNewToken(token)
        val settings = app.getSharedPreferences("setting_pref", Context.MODE_PRIVATE)
        assertEquals(token, settings.getString("registrationId", null))
        assertEquals(token, Notifications.getFCMToken())
        var sfmc: SfmcPushManager? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { sfmc = it.pushMessageManager } }
        assertEquals(token, sfmc!!.pushToken)
        // Registration with the server completes asynchronously. The loop polls up to 500 times,
        // idling the main looper and sleeping 20 ms between checks, about ten seconds in all
        // before the final assertion.
        for (i in 0 until 500) {
            if (token in serverPushTokens()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(token in serverPushTokens())

        val pushPref = app.getSharedPreferences("push_pref", Context.MODE_PRIVATE)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val sfmcMessage = RemoteMessage(mapOf("_sid" to "SFMC", "alert" to "sfmc"))
        service.onMessageReceived(sfmcMessage)
        assertSame(sfmcMessage, sfmc!!.lastHandledMessage)
        // A message marked krt_push_notification is handled by KARTE, which posts the only
        // notification so far. Neither SDK's message is stored in push_pref.
        service.onMessageReceived(RemoteMessage(mapOf("krt_push_notification" to "true", "title" to "KARTE", "body" to "karte")))
        assertEquals("karte", notifications.allNotifications.single().extras.getString("android.text"))
        assertTrue(pushPref.all.isEmpty())

        // The app's own push while the app is in the background: stored and shown in the status bar.
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        am.setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        service.onMessageReceived(RemoteMessage(mapOf("alert" to "セール開始", "pushid" to "p1")))
        // Key "0" holds the first stored push in push_pref, and its saved value contains the alert
        // text.
        assertTrue(pushPref.getString("0", "")!!.contains("セール開始"))
        assertEquals("セール開始", notifications.allNotifications.last().extras.getCharSequence("android.text").toString())
        assertEquals("channel_id_normal", notifications.allNotifications.last().channelId)

        // In the foreground MainActivity is started and shows the alert on resume; not within 10 s of the last one.
        am.setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
        val message = RemoteMessage(mapOf("alert" to "新作入荷", "pushid" to "p2"))
        service.onMessageReceived(message)
        // No start is recorded, because the preceding receive is still within the 10 s window.
        assertNull(shadowOf(app).nextStartedActivity)
        // 11 s later: the last receive time is moved back instead of waiting.
        settings.edit().putLong("push_receive", settings.getLong("push_receive", 0) - 11_000).commit()
        service.onMessageReceived(message)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The started intent is replayed into a real MainActivity. Its resume shows the alert in a
        // CustomDialog, found by its class-name tag.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val dialog = main.supportFragmentManager.findFragmentByTag(CustomDialog::class.java.simpleName) as CustomDialog
        assertEquals("新作入荷", dialog.mMessage)
        // The push stored at "0" earlier is no longer in push_pref once MainActivity has shown the
        // alert.
        assertFalse(pushPref.contains("0"))
    }
}

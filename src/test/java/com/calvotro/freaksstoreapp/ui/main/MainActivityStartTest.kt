/*
 * Starts MainActivity under Robolectric with a launcher intent or a storeapp deep link, against
 * the stub server on port 18080, and checks where it lands. Helpers build and idle the activity,
 * answer its permission requests as granted, and read the nav controller's current destination.
 * The tests cover the bottom tabs, each deep-link host, and the header's rank and points,
 * including the first run forgetting a stored login. They also cover the dialog that leads to the
 * notification and location permission requests in turn.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.UserDataPrefrence
import com.calvotro.freaksstoreapp.db.local.AppDataBase
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.home.HomeFragment
import com.calvotro.freaksstoreapp.ui.main.mypage.MyPageFragment
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    private val app = ApplicationProvider.getApplicationContext<FreaksApp>()
    /**
     * A MAIN/LAUNCHER intent as the home screen sends it, with no data, so the activity opens on
     * its default tab.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * setup() takes the activity through create, start and resume; the main looper is then drained
     * so posted work such as navigation has run before the caller checks anything.
     */
    private fun start(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun open(uri: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * Robolectric's paused looper holds posted tasks until idled, so the checks after a click or a
     * result call this first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers the permission request the activity made, as the system does (all granted); returns what it asked for. */
    private fun MainActivity.grantRequested(): List<String> {
        // Robolectric records a permission request as an activity started for a result; its intent
        // carries the requested names under the package manager's extra key.
        val ask = shadowOf(this).nextStartedActivityForResult.intent
        val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Sends back one GRANTED entry per name, the shape the system's permission screen returns,
        // so the activity's callback can go on to its next request.
        shadowOf(this).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        idle()
        return names.toList()
    }

    /**
     * Used where only the nav graph position matters, not which fragment class is displayed.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun launcherShowsHomeInsideMainActivityAndADeepLinkSwitchesToTheTabItNames() {
        val main = start(launcher)
        // shown() is the last fragment in the nav host's child fragment manager.
        assertTrue(main.shown() is HomeFragment)
        assertEquals(R.id.navigation_home, main.binding.bottomNavigation.selectedItemId)
        assertEquals(View.VISIBLE, main.binding.iconLogo.visibility)
        assertEquals(View.VISIBLE, main.binding.iconNotification.visibility)

        // A new activity for the deep link; the launcher activity above stays and is used again
        // for the tab changes.
        val mypage = open("storeapp://mypage")
        assertTrue(mypage.shown() is MyPageFragment)
        assertEquals(R.id.navigation_mypage, mypage.binding.bottomNavigation.selectedItemId)

        // The tabs themselves switch between home and my page.
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_mypage
        idle()
        assertTrue(main.shown() is MyPageFragment)
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_home
        idle()
        assertTrue(main.shown() is HomeFragment)
    }

    @Test
    fun deepLinkHostsOpenTheScreensTheyName() {
        assertTrue(open("storeapp://home").shown() is HomeFragment)
        // Registration and login both land on the my page tab destination.
        assertEquals(R.id.navigation_mypage, open("storeapp://registration").destination())
        assertEquals(R.id.navigation_mypage, open("storeapp://login").destination())

        // search hands its query to the search screen; notice is the bell (a guest goes to the member login).
        val search = shadowOf(open("storeapp://search?keyword=シャツ")).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("シャツ", search.data!!.getQueryParameter("keyword"))
        assertEquals(MemberActivity::class.java.name, shadowOf(open("storeapp://notice")).nextStartedActivity.component!!.className)

        val site = "http://127.0.0.1:18080/site/"
        // Uri.encode escapes the page address so that it survives as a single query parameter of
        // the deep link.
        val feature = shadowOf(open("storeapp://feature?url=" + Uri.encode(site))).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, feature.action)
        assertEquals(site, feature.dataString)
        // news?url opens a page off the store's site outside the app, and not in its shell.
        val outside = open("storeapp://news?url=" + Uri.encode("https://example.com/a"))
        assertEquals("https://example.com/a", shadowOf(outside).nextStartedActivity.dataString)
        // After sending the page out, the activity itself stays on home.
        assertEquals(R.id.navigation_home, outside.destination())

        // itemdetail looks the product up by its number on the server.
        val item = open("storeapp://itemdetail?id=AW24001")
        // The product is fetched from the server, so the detail screen starts only after the reply
        // is handled on the main looper; idleUntil waits for that.
        idleUntil { shadowOf(item).peekNextStartedActivity() != null }
        val detail = shadowOf(item).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("AW24001", (detail.getSerializableExtra("product") as ProductData).product_number)

        // news?shortid opens that news item's detail and marks it read.
        AppDataBase.INSTANCE = null // this test's own database file
        val news = open("storeapp://news?shortid=N1003")
        // The move to the news detail waits on the server lookup of the short id.
        idleUntil { news.destination() == R.id.navigation_news_detail }
        assertEquals("1003", news.shown()!!.requireArguments().getString("news_id"))
        // The stored id is 1003 while the link gave N1003, and the fresh database holds only that
        // row.
        assertEquals(listOf("1003"), NewsRepository(app).dao.getAll().map { it.id })
    }

    @Test
    fun headerShowsRankAndPointsOnlyForALoggedInMemberAndTheFirstRunForgetsAnOldLogin() {
        // The activity reads the login state from this preferences file, so writing it before
        // start() sets up the scenario.
        val pref = UserDataPrefrence(app).sharedPreferences
        // commit() writes synchronously, so the values are in place before the activity starts.
        pref.edit().putBoolean("is_login", true).putString("mail", "hanako@example.com")
            .putString("rank", "ゴールド").putString("point", "3250").commit()
        // The first run after the update forgets the stored login.
        val first = start(launcher)
        // No rank zone is shown, because the stored login was cleared before the header was bound.
        assertEquals(View.GONE, first.binding.rankZone.visibility)
        assertFalse(pref.getBoolean("is_login", true))
        assertEquals("", pref.getString("mail", null))

        // Written again after the first run; the second start keeps it, so the clearing happens
        // only once.
        pref.edit().putBoolean("is_login", true).putString("mail", "hanako@example.com").commit()
        val member = start(launcher)
        assertEquals(View.VISIBLE, member.binding.rankZone.visibility)
        // The rank stored as Japanese text is shown as the label GOLD, and the points as stored.
        assertEquals("GOLD", member.binding.rank.text.toString())
        assertEquals("3250", member.binding.point.text.toString())
    }

    @Test
    fun backgroundLocationDialogLeadsToTheNotificationThenLocationPermissionRequests() {
        val main = start(launcher)
        // The latest dialog is taken to be the background location dialog the activity showed on
        // start.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Confirming stores is_not_show_background_location in setting_pref, which a later start
        // reads to skip the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(app.getSharedPreferences("setting_pref", Context.MODE_PRIVATE).getBoolean("is_not_show_background_location", false))

        // Then the notification permission, then fine and background location are asked for in turn.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), main.grantRequested())
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), main.grantRequested())
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), main.grantRequested())

        // Once confirmed, the dialog is not shown again.
        val shown = ShadowDialog.getShownDialogs().size
        start(launcher)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}

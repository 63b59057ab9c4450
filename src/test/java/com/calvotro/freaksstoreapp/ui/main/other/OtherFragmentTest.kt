/*
 * Opens the main screen, switches the bottom navigation to the other tab and checks the menu
 * heading. It then taps each menu icon in turn and names, through otherScreen, the fragment that
 * icon should open. Finally it checks that the close icon and repeated taps on the tab open and
 * close the menu. After each change the main looper is idled, so fragment transactions have
 * committed before shown() is read.
 */
package com.calvotro.freaksstoreapp.ui.main.other

import android.os.Looper
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.blog.BlogFragment
import com.calvotro.freaksstoreapp.ui.main.other.favorite.FavoriteListFragment
import com.calvotro.freaksstoreapp.ui.main.otherScreen
import com.calvotro.freaksstoreapp.ui.main.shop.ShopListFragment
import com.calvotro.freaksstoreapp.ui.main.shown
import com.calvotro.freaksstoreapp.ui.main.startMain
import com.calvotro.freaksstoreapp.ui.main.styling.StylingFragment
import com.calvotro.freaksstoreapp.ui.main.topics.TopicsTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class OtherFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun otherTabListsItsMenuWhoseIconsOpenTheirScreensAndCloses() {
        val main = startMain()
        // Setting selectedItemId runs the same selection handling as a tap on the tab. The result
        // can only be seen after the looper idles.
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_other
        shadowOf(Looper.getMainLooper()).idle()
        val other = main.shown() as OtherFragment
        // The same menu binding is used for every icon below, so the menu has to stay on screen
        // while each of the screens it opens is shown.
        val menu = other.binding
        assertEquals("MENU", menu.root.findViewById<android.widget.TextView>(R.id.text).text)

        menu.iconFavorite.performClick()
        main.otherScreen<FavoriteListFragment>()
        menu.iconTopic.performClick()
        main.otherScreen<TopicsTabFragment>()
        menu.iconStore.performClick()
        main.otherScreen<ShopListFragment>()
        menu.iconBlog.performClick()
        main.otherScreen<BlogFragment>()
        menu.iconStyling.performClick()
        main.otherScreen<StylingFragment>()

        // The close icon takes the menu (and what it opened) away; the tab opens it again, and a
        // second tap on the tab closes it.
        menu.iconClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close icon, the menu fragment is no longer the one on show, whatever screen it
        // had opened.
        assertFalse(main.shown() is OtherFragment)
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_other
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is OtherFragment)
        // Selecting the other tab while its menu is open acts as a second tap and closes the menu
        // again.
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_other
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.shown() is OtherFragment)
    }
}

/*
 * Checks the favourites screen against likes that the test first stores on the stub server.
 * Through the API repository that the app also builds, it gets an OAuth token and likes two
 * products. It then opens the screen by deep link and checks the count, the product names, the
 * hidden empty-state title and the product passed to the detail when a row is tapped. Last, it
 * checks that the list loads again after going back and after switching tabs. Because fragments
 * are replaced on each navigation, every step looks up the shown fragment again and waits for its
 * rows.
 */
package com.calvotro.freaksstoreapp.ui.main.other.favorite

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.Data.LikeStatus
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.idleUntil
import com.calvotro.freaksstoreapp.ui.main.otherScreen
import com.calvotro.freaksstoreapp.ui.main.shown
import com.calvotro.freaksstoreapp.ui.main.startMain
import com.calvotro.freaksstoreapp.ui.product.ProductDetailFragment
import com.calvotro.freaksstoreapp.util.ACConstant
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FavoriteListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    @Test
    fun favouritesShowTheProductsLikedOnTheServerWithTheirCountAndATapOpensTheDetail() {
        // This device's token (the one the app then uses) likes two products, newest like first.
        val repository = ACDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())
        // This must run before mOAuth is read, because it is what fetches a token when none can be
        // used. Without it the !! on the next line could throw.
        repository.getAccessTokenByOAuthIfCanNotUseIt()
        // Builds the Authorization value as the token type, a space and the access token, in the
        // same form that product() uses in the detail test.
        val token = repository.mOAuth!!.get()!!.let { "${it.token_type} ${it.access_token}" }
        for (id in listOf("1003", "1009")) {
            // Each put must answer NEW, which shows the server stored a new like. The two
            // favourites therefore exist before the screen asks for them. 1009 is liked after
            // 1003, so it is the newer like.
            assertEquals(LikeStatus.NEW, repository.acApiService.putFavoriteStatus(token, id, "production", true).execute().body()!!.data.like_status)
        }

        val main = startMain("storeapp://favorite")
        val favorites = main.otherScreen<FavoriteListFragment>()
        val list = favorites.binding.recyclerView
        // Waits until exactly two rows are laid out, one for each like. The name checks read both
        // of them as child views.
        idleUntil { list.childCount == 2 }
        assertEquals("2", favorites.binding.favoriteQuantity.text.toString())
        assertEquals(listOf("帆布 トートバッグ", "ウールブレンド ニットカーディガン"),
            (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.product_name).text.toString() })
        // With rows present, the not-found title stays GONE.
        assertEquals(View.GONE, favorites.binding.root.findViewById<View>(R.id.title_not_found).visibility)

        list.getChildAt(1).performClick()
        idleUntil { main.shown() is ProductDetailFragment }
        // Checks the navigation destination as well as the fragment type, so the test fails if the
        // detail fragment was shown by some other route.
        assertEquals(R.id.navigation_product_detail, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // Row 1 is the older like. The product the list passed is read back from the fragment's
        // arguments under KEY_BUNDLE_PRODUCT_DATA.
        val product = main.shown()!!.requireArguments().getSerializable(ACConstant.KEY_BUNDLE_PRODUCT_DATA) as ProductData
        assertEquals("BL24003", product.product_number)

        // Back returns to the favourites, loaded again.
        main.onBackPressedDispatcher.onBackPressed()
        // Back brings the favourites up again as a fragment that is fetched once more, so the
        // earlier favorites binding is not reused.
        val again = main.otherScreen<FavoriteListFragment>()
        idleUntil { again.binding.recyclerView.childCount == 2 }
        assertEquals("2", again.binding.favoriteQuantity.text.toString())

        // The favourites tab, another tab and the favourites again: the list comes back and a tap still opens the detail.
        val tabs = main.binding.bottomNavigation
        tabs.selectedItemId = R.id.navigation_favorite
        // A safe cast is used because another screen may still be on show during the switch. The
        // test also waits for the view, since the fragment can exist before its view is created.
        idleUntil { (main.shown() as? FavoriteListFragment)?.view != null }
        tabs.selectedItemId = R.id.navigation_mypage
        idleUntil { main.shown() !is FavoriteListFragment }
        tabs.selectedItemId = R.id.navigation_favorite
        // The favourites are fetched again after the other tab, so the test waits for both rows
        // before tapping the first.
        idleUntil { (main.shown() as? FavoriteListFragment)?.binding?.recyclerView?.childCount == 2 }
        (main.shown() as FavoriteListFragment).binding.recyclerView.getChildAt(0).performClick()
        idleUntil { main.shown() is ProductDetailFragment }
    }
}

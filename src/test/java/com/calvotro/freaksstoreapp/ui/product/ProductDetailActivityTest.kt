/*
 * Checks the product detail screen, opened from a deep link or from a product the test fetches
 * through the API repository as a list would hold it. The helpers wait until the screen has
 * reloaded its product and received store stock, and gather visible texts so that price, stock and
 * label checks can compare plain lists. The tests cover prices and sale rates, images, state rows,
 * sizes per colour with store stock, the colour and size sheet that leads to StoreActivity, the
 * size chart links, and a deep link to a number the server does not return.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.Product
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.product.store.StoreActivity
import com.calvotro.freaksstoreapp.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    companion object {
        /**
         * Runs once before any test of the class, so product() and the screens find the server
         * already listening on port 18080.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }

        /**
         * Idles the main looper fully and then checks done(), sleeping 20 ms of real time between
         * rounds so network threads can answer. After 10 s, check throws an IllegalStateException
         * that names what was awaited.
         */
        fun waitFor(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(20)
            }
        }

        /** The visible texts under [v], in layout order. */
        fun texts(v: View): List<String> = when {
            // A view that is not VISIBLE adds nothing, and neither do its children, so hidden rows
            // drop out of the lists being compared.
            v.visibility != View.VISIBLE -> listOf()
            v is TextView -> listOf(v.text.toString().trim())
            // Children are visited in index order, depth first, so the texts come out in the order
            // of the view tree.
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> listOf()
        }

        /** The product as the lists and the deep link get it (productclass?product_number=). */
        fun product(number: String): ProductData {
            // Fetches a token first, as the favourites test does, and builds the same
            // Authorization value. The first element of data is taken, and the call throws if data
            // is empty.
            val repository = ACDataModule.createAcApiRepository(ApplicationProvider.getApplicationContext<FreaksApp>())
            repository.getAccessTokenByOAuthIfCanNotUseIt()
            val oAuth = repository.mOAuth!!.get()!!
            return repository.acApiService.getProductDetailWithNumber(
                "${oAuth.token_type} ${oAuth.access_token}", number, "production", null
            ).execute().body()!!.data[0]
        }
    }

    /**
     * Runs every task due on the paused main looper, so click handlers and posted updates finish
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the detail screen with the intent and waits for the product reload and the store stock. */
    private fun detail(intent: Intent): Pair<ProductDetailActivity, ProductDetailFragment> {
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ProductDetailFragment
        // Checks identity with !==: the screen starts with the product object from its arguments,
        // and only a reload puts a new object into the view model. Store stock must also have
        // arrived.
        waitFor("the detail calls") { // the reload's reply replaces the product the screen started with
            fragment.viewModel.storeStockList.value != null &&
                fragment.viewModel.product.value !== fragment.requireArguments().getSerializable("productId")
        }
        return activity to fragment
    }

    private fun listed(number: String) =
        Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity::class.java).putExtra("product", product(number))

    @Test
    fun deepLinkOpensTheDetailWithPriceAndTheFavouriteLabelOpensTheSite() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://itemdetail?id=AW24002"))).setup().get()
        var started: Intent? = null
        // Pops each activity start as it is recorded. The loop ends on the first one, which must
        // be the detail screen.
        waitFor("the detail screen") { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(ProductDetailActivity::class.java.name, started!!.component!!.className)
        val (activity, fragment) = detail(started!!)
        val b = fragment.binding
        assertEquals("Aster Works", activity.binding.title.text.toString())
        assertEquals("オックスフォード ボタンダウンシャツ", b.productTitle.text.toString())
        // The price is shown with a thousands separator.
        assertEquals("8,800", b.priceLabel.text.toString())
        // Not on sale: no sale label, sale price or rate.
        assertEquals(View.INVISIBLE, b.saleLabel.visibility)
        assertEquals(View.GONE, b.salePrice.visibility)
        assertTrue(texts(b.root).none { it.endsWith("%OFF") })

        // The favourite label opens the product's page on the site.
        assertEquals("WEBでお気に入り登録", b.favoriteLabel.text.toString())
        // The progress indicator is gone before the tap, so the favourite label is not blocked by
        // a load in progress.
        assertEquals(View.GONE, b.progress.visibility)
        b.favoriteLabel.performClick()
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, site.component!!.className)
        // The site page is the product's own url, as reloaded into the view model.
        assertEquals(fragment.viewModel.product.value!!.url, site.getStringExtra("url"))

        // A number the server does not list (not yet published) opens nothing.
        val unknown = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("storeapp://itemdetail?id=CF24012"))).setup().get()
        // The dispatcher of the shared OkHttp client counts the requests that are running and
        // waiting.
        val dispatcher = ACDataModule.okHttpClient.dispatcher
        // The lookup (enqueued in onCreate) shows nothing for an unknown number: wait for the call, then run its reply.
        waitFor("the deep-link lookup") { dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 }
        // When both counts are zero the reply has arrived but may still be posted to the main
        // looper. Idling runs it before the test checks that nothing started.
        idle()
        assertNull(shadowOf(unknown).nextStartedActivity)
    }

    @Test
    fun listedProductShowsImagesSalePriceDescriptionStateAndStoreStockWithoutTheWarehouse() {
        val (_, fragment) = detail(listed("BL24003"))
        val b = fragment.binding
        // Picks the sale rate and the sale price in view-tree order. 12,100 less 30% is 8,470,
        // which matches the list price checked below.
        assertEquals(listOf("30%OFF", "8,470"), texts(b.root).filter { it == "8,470" || it.endsWith("%OFF") })
        assertEquals(View.VISIBLE, b.saleLabel.visibility)
        assertEquals("12,100", b.priceLabel.text.toString())
        assertEquals("Bayline", b.brand.contentLabel.text.toString())
        assertTrue(b.description.contentLabel.text.startsWith("軽く羽織れるウールブレンドのカーディガン。"))
        // First image, then one per colour.
        assertEquals(3, fragment.productPagerAdapter!!.items!!.filterNotNull().size)
        // State: sheerness なし, elasticity あり, silhouette スタンダード; no lining tag, so no lining row.
        assertEquals(View.VISIBLE, b.sheerness.valueView3.visibility)
        assertEquals(View.VISIBLE, b.elasticity.valueView1.visibility)
        assertEquals(View.VISIBLE, b.silhouette.valueView2.visibility)
        assertEquals(View.GONE, b.lining.root.visibility)

        // Sizes of the first colour with the stores' stock; the grey M counts 3 in the shops, the 12 in
        // the warehouse (store 198) are left out.
        assertEquals("ベージュ", b.selectedColor.text.toString())
        // The sizes of the first colour, as S then M with their stock labels.
        assertEquals(listOf("S 在庫あり", "M 在庫あり"), texts(b.sizeRecyclerView))
        // Picking the second colour replaces the size rows with that colour's stock.
        b.colorRecyclerView.getChildAt(1).performClick()
        idle()
        assertEquals("グレー", b.selectedColor.text.toString())
        assertEquals(listOf("S 在庫あり", "M 在庫わずか"), texts(b.sizeRecyclerView))
    }

    @Test
    fun colourSizeSheetListsColoursAndSizesWithStockAndOpensTheStoresOfTheChosenSku() {
        val (activity, _) = detail(listed("AW24001"))
        // The store button opens the colour and size sheet. Idling lets its fragment commit.
        activity.binding.storeButton.performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ColorSizeSelectBottomSheetFragment>().single()
        val b = sheet.binding
        assertEquals(listOf("ブラック", "ホワイト"), texts(b.colorRecyclerView))
        // Online stock of the SKUs: 5, 2 and 0 for black S, M, L.
        assertEquals(listOf("S 在庫あり", "M 在庫わずか", "L 在庫なし"), texts(b.sizeRecyclerView))

        // No size chosen: the sheet stays and tells so.
        b.nextButton.performClick()
        idle()
        assertEquals(View.VISIBLE, b.errorTitle.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The second colour row. Its size stock differs from the first colour's, as the next
        // checks show.
        b.colorRecyclerView.getChildAt(1).performClick()
        idle()
        assertEquals("ホワイト", b.selectedColor.text.toString())
        assertEquals(listOf("S 在庫あり", "M 在庫なし", "L 在庫わずか"), texts(b.sizeRecyclerView))
        // Child 2 is the L row of the chosen colour.
        b.sizeRecyclerView.getChildAt(2).performClick()
        idle()
        b.nextButton.performClick()
        idle()
        val stores = shadowOf(activity).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, stores.component!!.className)
        assertEquals("AW24001", (stores.getSerializableExtra("product") as ProductData).product_number)
        // The chosen SKU is the L of the second colour. The whole product goes in the "product"
        // extra and the SKU in "selected_product".
        assertEquals("AW24001-02-L", (stores.getSerializableExtra("selected_product") as Product).sku_number)
        // Moving on to the stores also removes the sheet.
        assertTrue(activity.supportFragmentManager.fragments.none { it is ColorSizeSelectBottomSheetFragment })
    }

    @Test
    fun sizeLinksOpenTheSizeChartFromTheSizeSearch() {
        val (activity, fragment) = detail(listed("AW24001"))
        fragment.binding.sizeDetail.performClick()
        val chart = shadowOf(activity).nextStartedActivity
        assertEquals(SizeDetailActivity::class.java.name, chart.component!!.className)
        // The chart intent carries only the product number as a string, not the product object.
        assertEquals("AW24001", chart.getStringExtra("product"))
        // The sheet's size link opens the same chart.
        activity.binding.storeButton.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<ColorSizeSelectBottomSheetFragment>().single()
            .binding.sizeDetail.performClick()
        assertEquals("AW24001", shadowOf(activity).nextStartedActivity.getStringExtra("product"))

        // Builds the chart screen from the intent captured above, so it receives the same product
        // number.
        val size = Robolectric.buildActivity(SizeDetailActivity::class.java, chart).setup().get()
        val web = (size.supportFragmentManager.findFragmentById(R.id.container) as SizeDetailFragment).binding.webView
        // The chart HTML is passed to loadDataWithBaseURL, and the shadow records that call. The
        // test waits until the call has happened.
        waitFor("the size chart") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // The HTML is the assertion message, so a failure prints the page that was loaded.
        assertTrue(html, html.contains("<th>着丈</th>") && html.contains("<tr><td>M</td><td>69</td><td>55</td><td>49</td><td>22</td></tr>"))
    }
}

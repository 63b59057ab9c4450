/*
 * Checks the product search screen of SearchActivity against the stub server's seeded products. It
 * covers keyword search, the empty state, sorting, narrowing, clearing, and loading one more page
 * on scroll. Each action goes through load, which waits on the view model's isLoading. The sort
 * and narrow screens are started by hand from the activity's recorded startActivityForResult
 * request, driven, and then their result is handed back. The controller, activity and fragment
 * fields are set by start and attach, and are set again after every recreate.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.SearchActivity
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.CheckBoxBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowActivity
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category.ProductCategoriesBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.main.product_search.sort.ProductSortActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

// Seed (stubs/server/data/products.json): 25 public products; a plain search lists the newest 20 first.
@RunWith(RobolectricTestRunner::class)
class ProductSearchFragmentTest {
    companion object {
        /**
         * Runs once before any test of the class, so the searches find the server already
         * listening on port 18080.
         */
        @BeforeClass @JvmStatic fun server() { StubServer.start(18080) }
    }

    /**
     * Replaced only through start. After controller.recreate, attach must be called so that
     * activity and fragment point at the new instances.
     */
    private lateinit var controller: ActivityController<SearchActivity>
    private lateinit var activity: SearchActivity
    private lateinit var fragment: ProductSearchFragment

    /**
     * Runs up to 600 rounds. Each round moves the paused main looper on by 10 ms and then sleeps
     * 15 ms of real time, so network threads can answer. That gives about 6 s of looper time and
     * at least 9 s of real time before the test fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(15)
        }
        fail("timed out")
    }

    /** Runs [action] and waits until the list request it started has been answered. */
    private fun load(action: () -> Unit) {
        action()
        // Relies on the action setting isLoading to true before it returns. If it did not, the
        // wait would pass at once on the earlier false value. The scroll test waits for the load
        // to start for this reason.
        waitFor { fragment.viewModel.isLoading.value == false }
    }

    /**
     * Reads the view model's list rather than the adapter. It throws if no list has been posted
     * yet.
     */
    private fun shown() = fragment.viewModel.productList.value!!.map { it.product_number }

    /** SearchActivity as the search tab starts it, once the first page of the plain search is in. */
    private fun start() {
        // The controller is built inside load so that the wait reads the fragment that attach has
        // just found.
        load { controller = Robolectric.buildActivity(SearchActivity::class.java).setup(); attach() }
        // 20 is the first page of the plain search, as the seed note above describes.
        assertEquals(20, fragment.adapter!!.itemCount)
    }

    private fun attach() {
        activity = controller.get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ProductSearchFragment
    }

    /**
     * Passing true to setQuery submits the query, which starts the search that load waits for.
     */
    private fun search(keyword: String) = load { fragment.binding.searchView.binding.searchView.setQuery(keyword, true) }

    /** The row of [list] whose [id] text is [text]. */
    private fun row(list: RecyclerView, text: String, id: Int = R.id.text): View {
        // Only laid-out children are searched, and the search is retried until the row appears. A
        // row that never shows up ends in waitFor's failure.
        var found: View? = null
        waitFor {
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
            found != null
        }
        return found!!
    }

    /** Starts the activity the search screen launched for a result, lets [use] drive it, and hands its result back. */
    private fun <T : Activity> launched(type: Class<T>, use: (ActivityController<T>) -> Unit) {
        // Popping this request checks which screen the search asked to start. Its intent also
        // carries the extras the launched screen needs.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screenController = Robolectric.buildActivity(type, started.intent).setup()
        use(screenController)
        val screen = screenController.get()
        // The use block must close the screen, for example through its apply button, or there is
        // no result to hand back.
        assertTrue(screen.isFinishing)
        // Delivering the result makes the search screen request the list again, so the delivery is
        // wrapped in load.
        load { shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
    }

    @Test
    fun aKeywordShowsTheMatchingProductsAndNothingMatchingShowsTheEmptyState() {
        start()
        search("シャツ")
        // The seeded products that match the keyword, six in all, in the order the server returns
        // them.
        assertEquals(listOf("BL24004", "AW24001", "HK24010", "AW24002", "BL24015", "NW24024"), shown())
        assertEquals(6, fragment.adapter!!.itemCount)
        val grid = fragment.binding.recyclerView
        // row waits until this product's cell has been laid out in the grid.
        assertEquals("リネン ロングシャツ", row(grid, "リネン ロングシャツ", R.id.product_name).findViewById<TextView>(R.id.product_name).text)
        assertEquals(View.GONE, fragment.binding.titleNotFound.visibility)

        search("シャツ aster")
        // Adding a second word keeps only products that match both, so six results fall to two.
        assertEquals(listOf("AW24001", "AW24002"), shown())

        search("該当なしの言葉")
        // With no match the view model flags the list as empty, the adapter holds nothing, the
        // not-found title is shown, and an AlertDialog with the no_result_found title appears.
        assertEquals(true, fragment.viewModel.isEmptyProduct.value)
        assertEquals(0, fragment.adapter!!.itemCount)
        waitFor { fragment.binding.titleNotFound.visibility == View.VISIBLE }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.no_result_found), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
    }

    @Test
    fun sortOrdersTheListAsTheServerComputesIt() {
        start()
        search("シャツ")
        // Runs both sort titles in turn on the same keyword result. Each pass also survives one
        // recreate before the next pass sorts again.
        for ((title, order) in listOf(
            // effective price: sale price when on sale (AW24001 3960), else price
            "価格の安い順" to listOf("HK24010", "AW24001", "BL24015", "AW24002", "NW24024", "BL24004"),
            "価格の高い順" to listOf("BL24004", "NW24024", "AW24002", "BL24015", "AW24001", "HK24010"))) {
            fragment.binding.sortButton.performClick()
            launched(ProductSortActivity::class.java) {
                val sort = it.get()
                row(sort.findViewById(R.id.recycler_view), title).performClick()
                sort.findViewById<View>(R.id.apply_button).performClick()
            }
            // The selected sort is read from the view model, which shows that the result came back
            // from the sort screen.
            assertEquals(title, fragment.viewModel.sortCategory.value!!.title)
            assertEquals(order, shown())
            // a configuration change (e.g. rotation) keeps the list, and the next sort still works
            load { controller.recreate(); attach() }
            assertEquals(order, shown())
        }
    }

    @Test
    fun narrowOptionsNarrowTheListShowInTheHeaderAndClearRestoresIt() {
        start()
        fragment.binding.narrowButton.performClick()
        launched(ProductNarrowActivity::class.java) {
            it.recreate() // a rotation before anything is picked
            val narrow = it.get()
            val headers = narrow.findViewById<RecyclerView>(R.id.recycler_view)
            row(headers, "性別", R.id.title_text).performClick()
            // Idling commits the bottom sheet that the header tap added, so the search for it
            // below finds it.
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if no sheet, or more than one sheet, of this type is attached.
            val sexes = narrow.supportFragmentManager.fragments.filterIsInstance<CheckBoxBottomSheetFragment>().single()
            row(sexes.binding.recyclerView, "WOMEN").performClick()
            sexes.binding.applyButton.performClick()

            row(headers, "カテゴリー", R.id.title_text).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val categories = narrow.supportFragmentManager.fragments.filterIsInstance<ProductCategoriesBottomSheetFragment>().single()
            row(categories.binding.recyclerView, "トップス").performClick()
            row(categories.binding.recyclerView, "トップスをすべて見る").performClick()
            categories.binding.applyButton.performClick()

            for ((title, value) in listOf("性別" to "WOMEN", "カテゴリー" to "トップス")) {
                // Waits for each header to show its chosen value before applying, so the apply
                // button sends both choices.
                waitFor { row(headers, title, R.id.title_text).findViewById<TextView>(R.id.selected_value).text == value }
            }
            narrow.findViewById<View>(R.id.apply_button).performClick()
        }
        // women's tops, newest first: the tops category takes in all of its children
        assertEquals(listOf("BL24004", "BL24003", "BL24015", "BL24016"), shown())

        fragment.binding.narrowButton.performClick()
        launched(ProductNarrowActivity::class.java) {
            val narrow = it.get()
            val headers = narrow.findViewById<RecyclerView>(R.id.recycler_view)
            val sex = row(headers, "性別", R.id.title_text).findViewById<TextView>(R.id.selected_value)
            assertEquals("WOMEN", sex.text)
            // Clearing hides each header's selected value. The wait below checks the sex header
            // for this before apply is pressed.
            narrow.findViewById<View>(R.id.clear_button).performClick()
            waitFor { row(headers, "性別", R.id.title_text).findViewById<TextView>(R.id.selected_value).visibility == View.GONE }
            narrow.findViewById<View>(R.id.apply_button).performClick()
        }
        // After the clear the plain first page comes back: 20 products, with the same first three
        // as the seeded plain search.
        assertEquals(20, shown().size)
        assertEquals(listOf("CF24006", "BL24004", "NW24008"), shown().take(3))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilTheTotal() {
        start()
        assertFalse(fragment.viewModel.isLoadedAll)
        val grid = fragment.binding.recyclerView
        // Position 19 is the last product of the first page. The inner wait returns once the next
        // request has started or has already answered, so that load does not pass on the old false
        // isLoading.
        load { grid.scrollToPosition(19); waitFor { fragment.viewModel.isLoading.value == true || shown().size > 20 } }
        // The second page adds the remaining five seeded products, making 20 + 5 = 25.
        assertEquals(listOf("HK24022", "BL24023", "NW24024", "CF24025", "HK24026"), shown().drop(20))
        // The 25 product numbers are all different, so the two pages do not overlap.
        assertEquals(25, shown().toSet().size)
        assertTrue(fragment.viewModel.isLoadedAll)
        // The adapter can fall behind the view model, so the test waits for it to reach 25 as
        // well.
        waitFor { fragment.adapter!!.itemCount == 25 }

        // all 25 held: reaching the end again asks for nothing more
        grid.scrollToPosition(24)
        // Waits until position 24 is bound, which means the end of the list was reached. Since
        // isLoadedAll is true, no request starts.
        waitFor { grid.findViewHolderForAdapterPosition(24) != null }
        assertEquals(false, fragment.viewModel.isLoading.value)
        assertEquals(25, shown().size)
    }
}

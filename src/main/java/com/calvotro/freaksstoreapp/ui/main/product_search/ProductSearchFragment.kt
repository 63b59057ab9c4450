/*
 * Shows a two-column, endlessly scrolling product grid and keeps it in step with the search
 * filters held in ProductSearchViewModel. onCreateView binds the layout and registers two result
 * launchers that copy sort and filter choices back into the view model. It also attaches
 * observers: a keyword change reloads, a sort change reloads unless a URI query is pending, a
 * product list change refreshes the adapter, and an empty result shows a dialog. When the host was
 * started with a data URI carrying a query, categories and then brands are fetched, URI parameters
 * become filters, and one reload follows. Every failure falls back to loadWithoutQuery.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentProductSearchBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.BrandListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.product.ProductDetailActivity
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.showDialog
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductSearchFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation; KeywordObserver and
     * ProductListObserver reach it through this property.
     */
    val viewModel: ProductSearchViewModel by viewModels()
    lateinit var binding: FragmentProductSearchBinding
    /**
     * Created in onCreateView; ProductListObserver calls notifyDataSetChanged through it when
     * productList changes.
     */
    var adapter: ProductListAdapter? = null
    /**
     * Both launchers are registered in onCreateView, before the fragment is started, as
     * registerForActivityResult requires; their callbacks write the returned choices into the view
     * model.
     */
    lateinit var sortActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var narrowActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Wires the view in a fixed order: binding, result launchers, adapter and scrolling, search
     * box, observers, analytics, and last the optional URI-driven filter setup, whose callbacks
     * rely on the keyword and sort observers already being attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, container, false)
        // Exposes this fragment and the view model to the layout's binding expressions; the
        // lifecycleOwner below lets LiveData in those expressions update while the view is alive.
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Sort result: the chosen category replaces sortCategory, whose observer then reloads when
        // no URI query is pending. A missing extra, or one of another type, sets sortCategory to
        // null.
        sortActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    it.getSerializableExtra("sort_category").let { category ->
                        viewModel.sortCategory.value = category as? SortCategory
                    }
                }
            }
        }
        // Filter result: every filter is overwritten, so an absent extra clears that filter to
        // null, and a single reload follows all the assignments rather than one per field.
        narrowActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    viewModel.selectedSex = it.getSerializableExtra("sex") as? SexCategories
                    viewModel.selectedPriceType = it.getSerializableExtra("price_type") as? PriceCategories
                    viewModel.selectedCategory = it.getSerializableExtra("category") as? ProductCategory
                    viewModel.selectedShopCategory = it.getSerializableExtra("shop") as? ProductCategory
                    // as? only checks that the value is a Pair; the Int element types are not
                    // checked at runtime.
                    viewModel.selectedPriceRange = it.getSerializableExtra("priceRange") as? Pair<Int, Int>
                    val brandList = it.getSerializableExtra("brand_list") as? ArrayList<Brand>
                    // toList gives the view model its own read-only copy of the returned list.
                    viewModel.selectedBrandList = brandList?.toList()
                    viewModel.selectedSustaiable = it.getSerializableExtra("sustainable") as? SustainableItemCategories
                    viewModel.reload()
                }
            }
        }

        adapter = ProductListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // Two columns; the same manager instance is handed to EndlessScrollListener below.
        val manager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = manager
        // Each time the listener reports the end of the grid, loadProductList is called on the
        // view model.
        binding.recyclerView.addOnScrollListener(object: EndlessScrollListener(manager) {
            override fun onScrollEnd() {
                viewModel.loadProductList()
            }
        })
        binding.searchView.setHintText("検索")
        // Only submission searches: the box loses focus and the query becomes the keyword, which
        // KeywordObserver turns into a reload. A null query is stored as null.
        binding.searchView.addOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.searchView.clearFocus()
                viewModel.keyword.value = query
                return false
            }

            // Typing alone changes nothing.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
        // Tied to the view's lifecycle: a recreated view (rotation, tab switch) must not leave
        // observers behind that reach a detached fragment.
        viewModel.productList.observe(viewLifecycleOwner,
            ProductListObserver(this)
        )
        // Default classId 0, so each keyword change calls viewModel.reload().
        viewModel.keyword.observe(viewLifecycleOwner,
            KeywordObserver(this)
        )
        // When the host was launched with a data URI that has a query, this skips the reload. That
        // path reloads itself once its filters are parsed.
        viewModel.sortCategory.observe(viewLifecycleOwner) {
            // intent.data is read on every change, so once the URI path or loadWithoutQuery has
            // cleared it, sort changes reload normally.
            if (requireActivity().intent.data?.query.isNullOrEmpty())
                viewModel.reload()
        }

        viewModel.isEmptyProduct.observe(viewLifecycleOwner) {
            // Only a true value shows the dialog; false and null are ignored.
            if (it != true) return@observe
            requireActivity().let {
                // showDialog is called only on an AppCompatActivity host; any other host shows
                // nothing.
                if (it is AppCompatActivity)
                    it.showDialog(
                        title = resources.getString(R.string.no_result_found),
                        message = resources.getString(R.string.no_result_message),
                        positiveText = resources.getString(R.string.confirm)
                    )
            }
        }

        // Each emitted product opens ProductDetailActivity with it as the "product" extra.
        viewModel.onClickProduct.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), ProductDetailActivity::class.java)
            intent.putExtra("product", it)
            startActivity(intent)
        }
        // Both analytics events are sent on every view creation, not once per fragment.
        FirebaseAnalyticManager.sendViewEvent("ProductListViewController")
        Tracker.view("search_tab", "探すタブ")

        // 起動時の intent.data にクエリがある場合、そのクエリから検索条件を設定する
        val uri = requireActivity().intent.data
        val query = uri?.query ?: ""
        // Both a URI and a non-empty query are needed; otherwise no request is made and reloads
        // come only from the observers above.
        if(uri != null && query.isNotEmpty())
        {
            // The activity is captured once here because the callbacks run later, and
            // requireActivity would throw if the fragment were detached by then.
            val hostActivity = requireActivity()
            // GlobalScope is not cancelled with the fragment, so the requests and their callbacks
            // go on after the view is destroyed; enqueue is itself asynchronous.
            GlobalScope.launch(Dispatchers.IO) {
                // Categories are fetched first and brands only after a categories body arrives, so
                // both lists are at hand when the URI is mapped; a failure or null body at either
                // step ends in loadWithoutQuery.
                ACDataModule.createAcApiRepository(hostActivity)
                    .getProductCategories().enqueue(object : Callback<ProductCategoryResponse> {
                        override fun onResponse(
                            call: Call<ProductCategoryResponse>,
                            response: Response<ProductCategoryResponse>?
                        ) {
                            // A null response or body ends the chain. No filter is applied and the
                            // list loads without them.
                            response?.body()?.let{categories ->
                                ACDataModule.createAcApiRepository(hostActivity)
                                    .getBrandList().enqueue(object : Callback<BrandListResponse> {
                                        // Maps each known URI parameter onto a view-model filter;
                                        // a parameter that is absent or unparsable leaves that
                                        // filter unchanged.
                                        override fun onResponse(
                                            call: Call<BrandListResponse>,
                                            response: Response<BrandListResponse>?
                                        ) {
                                            response?.body()?.let{ brandListResponse ->
                                                // setting price range
                                                val startingPriceStr = uri.getQueryParameter("price_min")
                                                val endingPriceStr = uri.getQueryParameter("price_max")
                                                val startingPrice : Int? = startingPriceStr?.toIntOrNull()
                                                val endingPrice : Int? = endingPriceStr?.toIntOrNull()
                                                if(startingPrice != null || endingPrice != null)
                                                {
                                                    // A missing bound becomes 0: price_min=3000 with no
                                                    // price_max gives Pair(3000, 0).
                                                    val minPrice : Int = startingPrice ?: 0
                                                    val maxPrice : Int = endingPrice ?: 0
                                                    val totalPriceRange = Pair(minPrice, maxPrice)
                                                    viewModel.selectedPriceRange = totalPriceRange
                                                }


                                                // setting brands
                                                val brandCodes = uri.getQueryParameter("brand_codes")
                                                brandCodes?.let{
                                                    val brandCodeArray = brandCodes.split(",")
                                                    if(brandCodeArray.isNotEmpty())
                                                    {
                                                        val selectedBrandList = mutableListOf<Brand>()
                                                        // selectedBrandList follows the order of
                                                        // brand_codes, taking for each code the first brand
                                                        // whose id matches; codes with no match are skipped.
                                                        // For "b2,b1" it holds brand b2 then brand b1, and a
                                                        // repeated code adds the same brand twice.
                                                        brandCodeArray.forEach{ brandCode ->
                                                            if(brandListResponse.data.isNotEmpty())
                                                            {
                                                                // select brand
                                                                for (brand in brandListResponse.data) {
                                                                    if(brand.id == brandCode)
                                                                    {
                                                                        selectedBrandList.add(brand)
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // If no code matched, the earlier brand selection is
                                                        // kept rather than cleared.
                                                        if(selectedBrandList.isNotEmpty())
                                                        {
                                                            viewModel.selectedBrandList = selectedBrandList
                                                        }

                                                    }
                                                }

                                                // setting category
                                                val primaryCategoryCode = uri.getQueryParameter("primary_category")
                                                primaryCategoryCode?.let{

                                                    var selectedCategory : ProductCategory? = null
                                                    // Only the children list of the categories response
                                                    // is searched, by pathname.
                                                    categories?.data?.children?.let{ categoryList ->
                                                        if(categoryList.isNotEmpty())
                                                        {
                                                            categoryList.forEach{
                                                                // return@forEach only moves on to the next child, so
                                                                // the scan covers the whole list and
                                                                // selectedCategory ends as the last child whose
                                                                // pathname matches.
                                                                if(it.pathname == primaryCategoryCode)
                                                                {
                                                                    selectedCategory = it
                                                                    return@forEach
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // With no match, the earlier category selection
                                                    // stays.
                                                    selectedCategory?.let{ category ->
                                                        viewModel.selectedCategory = category
                                                    }
                                                }



                                                // set user type
                                                val userTypeStr = uri.getQueryParameter("user_type")
                                                val userType = userTypeStr?.toIntOrNull()
                                                // 0, 1 and 2 map to MEN, WOMEN and KIDS; any other
                                                // number or a non-numeric value leaves selectedSex
                                                // unchanged.
                                                when(userType)
                                                {
                                                    0 ->
                                                    {
                                                        viewModel.selectedSex = SexCategories.MEN
                                                    }
                                                    1 ->
                                                    {
                                                        viewModel.selectedSex = SexCategories.WOMEN
                                                    }
                                                    2 ->
                                                    {
                                                        viewModel.selectedSex = SexCategories.KIDS
                                                    }
                                                }

                                                // set price type
                                                val priceTypeStr = uri.getQueryParameter("price_type")
                                                val priceType = priceTypeStr?.toIntOrNull()
                                                // Only 0 (ALL) and 1 (SALE_ONLY) are recognised;
                                                // anything else leaves selectedPriceType unchanged.
                                                when(priceType)
                                                {
                                                    0 ->
                                                    {
                                                        viewModel.selectedPriceType = PriceCategories.ALL
                                                    }
                                                    1 ->
                                                    {
                                                        viewModel.selectedPriceType = PriceCategories.SALE_ONLY
                                                    }
                                                }

                                                // set sort type
                                                val sortTypeStr = uri.getQueryParameter("sort")
                                                val sortType = sortTypeStr?.toIntOrNull()
                                                // If its observer is active, setting sortCategory
                                                // notifies it right away, while intent.data still
                                                // holds the URI, so that observer skips its reload;
                                                // intent.data is cleared only after this.
                                                when(sortType)
                                                {
                                                    0 ->
                                                    {
                                                        viewModel.sortCategory.value = SortCategory.NEW
                                                    }
                                                    1 ->
                                                    {
                                                        viewModel.sortCategory.value = SortCategory.LOW_PRICE
                                                    }
                                                    2 ->
                                                    {
                                                        viewModel.sortCategory.value = SortCategory.HIGH_PRICE
                                                    }
                                                    3 ->
                                                    {
                                                        viewModel.sortCategory.value = SortCategory.RANKING
                                                    }
                                                    4 ->
                                                    {
                                                        viewModel.sortCategory.value = SortCategory.OFF_RATE
                                                    }
                                                }

                                                // isLoading is set to false before the single reload
                                                // below; clearing intent.data next also keeps a
                                                // recreated view from parsing the URI a second time.
                                                viewModel.isLoading.value = false
                                                // Later sort changes reload as usual.
                                                hostActivity.intent.data = null
                                                // set keyword last: setting it triggers
                                                // KeywordObserver, which is then the one reload.
                                                val keyword = uri.getQueryParameter("keyword")
                                                // A keyword triggers the reload through
                                                // KeywordObserver even if it equals the current
                                                // value, since LiveData notifies on every
                                                // assignment; without a keyword, reload is called
                                                // directly, so one reload runs either way.
                                                if(keyword != null && keyword.isNotEmpty())
                                                {
                                                    viewModel.keyword.value = keyword
                                                }
                                                else viewModel.reload()
                                            } ?: loadWithoutQuery(hostActivity)
                                        }

                                        override fun onFailure(
                                            call: Call<BrandListResponse>,
                                            t: Throwable
                                        ) {
                                            // On failure the error is printed. No filters
                                            // from the URI are applied.
                                            t.printStackTrace()
                                            loadWithoutQuery(hostActivity)
                                        }

                                    })
                            } ?: loadWithoutQuery(hostActivity)
                        }

                        // A failed categories request falls back the same way as a null body: the
                        // URI is dropped and reload runs with the filters already in the view
                        // model.
                        override fun onFailure(
                            call: Call<ProductCategoryResponse>,
                            t: Throwable
                        ) {
                            t.printStackTrace()
                            loadWithoutQuery(hostActivity)
                        }

                    })
            }
        }

        return binding.root
    }

    /**
     * On every resume, invalidateOptionsMenu makes the activity rebuild its options menu, and the
     * header is set to show the logo and hide the notification icon, badge, back button and header
     * text.
     */
    override fun onResume() {
        super.onResume()
        // Only MainActivity has this header; in SearchActivity there is nothing to change.
        (activity as? MainActivity)?.apply {
            invalidateOptionsMenu()
            binding.iconLogo.visibility = View.VISIBLE
            binding.iconNotification.visibility = View.GONE
            binding.notificationBadge.visibility = View.GONE
            binding.back.visibility = View.GONE
            binding.headerText.visibility = View.GONE
        }
    }

    /**
     * Clears intent.data before reloading, so the sortCategory observer stops skipping reloads and
     * a recreated view does not repeat the URI requests; every failure and null-body path of the
     * URI setup ends here.
     */
    private fun loadWithoutQuery(hostActivity: Activity) {
        hostActivity.intent.data = null
        viewModel.reload()
    }
}

/*
 * Hosts a filter screen that receives the current search filters through its launching intent,
 * lets the user edit them, and sends them back as the activity result. The view model holds one
 * observable value per filter, and every change to any of them redraws the whole list. Each row is
 * a header for one filter category; tapping a row makes the view model emit that category, and the
 * activity answers by opening the matching bottom sheet. The price category instead expands inline
 * with a price bar.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityProductNarrowBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand.BrandListBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category.ProductCategoriesBottomSheetFragment
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category.ProductShopCategoriesBottomSheetFragment
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import io.karte.android.tracking.Tracker

class ProductNarrowActivity : AppCompatActivity() {

    /**
     * Built in onCreate; it stays null before that, so each use goes through a safe call.
     */
    var adapter: GroupAdapter<ViewHolder>? = null
    /**
     * Assigned by DataBindingUtil in onCreate, so it must not be read before setContentView runs.
     */
    lateinit var binding: ActivityProductNarrowBinding
    val viewModel: ProductNarrowViewModel by viewModels()
    /**
     * Kept so the observer below can collapse the price section when a different row is tapped.
     */
    var priceRangeItem: ProductNarrowHeader? = null

    /**
     * Wired from the layout through binding.activity. Packs the current selections under the same
     * keys that onCreate reads, and null selections are written as null extras.
     */
    fun onClickApply(view: View) {
        val intent = Intent().apply {
            putExtra("sex", viewModel.selectedSex.value)
            putExtra("price_type", viewModel.selectedPriceType.value)
            putExtra("category", viewModel.selectedCategory.value)
            putExtra("priceRange", viewModel.selectedPriceRange.value)
            putExtra("sustainable", viewModel.selectedSustainable.value)
            putExtra("shop", viewModel.selectedShopCategory.value)
            // The brand list is copied into an ArrayList because the extra needs a serializable
            // list type. It is added only when a list is present, so a cleared brand filter leaves
            // the key out.
            viewModel.selectedBrandList.value?.let {
                putExtra("brand_list", ArrayList<Brand>().apply { addAll(it) })
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only resets the view model. Each reset value triggers its observer and redraws the list, and
     * nothing is returned until Apply is pressed.
     */
    fun onClickClear(view: View) {
        viewModel.selectedSex.value = null
        viewModel.selectedPriceType.value = null
        viewModel.selectedCategory.value = null
        viewModel.selectedPriceRange.value = null
        viewModel.selectedBrandList.value = null
        viewModel.selectedSustainable.value = null
        viewModel.selectedShopCategory.value = null
    }

    /**
     * Drops any edits and reports a cancelled result with an empty intent.
     */
    fun onClickClose(view: View) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_narrow)
        binding.lifecycleOwner = this
        binding.activity = this

        adapter = GroupAdapter<ViewHolder>()
        // Rows follow the declaration order of the enum. Only PRICE gets an ExpandableGroup, whose
        // single child is the price bar; every other category is a plain header.
        ProductNarrowCategories.values().forEach {
            when(it){
                ProductNarrowCategories.PRICE -> {
                    val header = ProductNarrowHeader(it, viewModel)
                    priceRangeItem = header
                    adapter?.add(ExpandableGroup(header).apply {
                        add(PriceNarrowBarItem(viewModel))
                    })
                }
                else -> {
                    adapter?.add(ProductNarrowHeader(it, viewModel))
                }
            }
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // Tied to this activity: after a rotation the old one must not show sheets in its destroyed
        // fragment manager.
        viewModel.onClickNarrowItem.observe(this) {
            //価格の箇所ではないがアコーディオンが開かれている場合はアコーディオンを閉じる
            if (it != ProductNarrowCategories.PRICE && priceRangeItem?.expandableGroup?.isExpanded == true){
                priceRangeItem?.let { item ->
                    item.expandableGroup?.onToggleExpanded()
                    item.binding?.isExpanded = item.expandableGroup?.isExpanded
                    item.setBackGroundColor()
                }
            }

            when(it){
                // These three categories share one checkbox sheet, which learns which option set
                // to show from the serialized category argument.
                ProductNarrowCategories.SEX,ProductNarrowCategories.PRICE_TYPE,ProductNarrowCategories.SUSTAINABLE_ITEM->{
                    val bundle = Bundle().apply {
                        putSerializable("category", it)
                    }
                    CheckBoxBottomSheetFragment().apply {
                        arguments = bundle
                    }.show(supportFragmentManager, null)
                }
                ProductNarrowCategories.BRAND -> {
                    val bundle = Bundle()
                    BrandListBottomSheetFragment().apply {
                        arguments = bundle
                    }.show(supportFragmentManager, null)
                }
                ProductNarrowCategories.CATEGORY -> {
                    val bundle = Bundle()
                    ProductCategoriesBottomSheetFragment().apply {
                        arguments = bundle
                    }.show(supportFragmentManager, null)
                }
                ProductNarrowCategories.SHOP -> {
                    val bundle = Bundle()
                    ProductShopCategoriesBottomSheetFragment().apply {
                        arguments = bundle
                    }.show(supportFragmentManager, null)
                }
                else -> {}
            }
            // Full redraw so the headers pick up the changed expand state.
            adapter?.notifyDataSetChanged()
        }
        // Each filter observer redraws every row, not just the one row whose filter changed.
        viewModel.selectedPriceRange.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedSex.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedCategory.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedPriceType.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedBrandList.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedSustainable.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedShopCategory.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        // Seeded after the observers are registered. LiveData delivers these values once the
        // activity starts, so the list is drawn with the incoming filters. A missing extra or one
        // of another type casts to null, which means no filter.
        viewModel.selectedSex.value = intent.getSerializableExtra("sex") as? SexCategories
        viewModel.selectedPriceType.value = intent.getSerializableExtra("price_type") as? PriceCategories
        viewModel.selectedCategory.value = intent.getSerializableExtra("category") as? ProductCategory
        // The unchecked cast is not checked against the pair's element types at runtime. A pair of
        // another type passes here and would only fail later, when its values are read as Int.
        viewModel.selectedPriceRange.value = intent.getSerializableExtra("priceRange") as? Pair<Int, Int?>
        // Turned back into a read-only List to match how the view model stores brands.
        viewModel.selectedBrandList.value = (intent.getSerializableExtra("brand_list") as? ArrayList<Brand>)?.toList()
        viewModel.selectedSustainable.value = intent.getSerializableExtra("sustainable") as? SustainableItemCategories
        viewModel.selectedShopCategory.value = intent.getSerializableExtra("shop") as? ProductCategory

        FirebaseAnalyticManager.sendViewEvent("ProductFilterViewController")
        Tracker.view("search_search_view" ,"探すタブ_絞り込みクリック")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like back, and the activity finishes with no
                // result set.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

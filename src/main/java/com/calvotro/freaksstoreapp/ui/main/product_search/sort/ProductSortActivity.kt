/*
 * Shows every sort option in a list and returns the chosen one to the caller. The current choice
 * arrives in the "sort_category" extra and is kept in ProductSortViewModel. A tap in
 * ProductSortAdapter posts the row position to onClickItem, this activity maps that position to a
 * SortCategory, and it then redraws the list. OK returns the choice with RESULT_OK, while close or
 * back ends without setting a result.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.sort

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityProductSortBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import io.karte.android.tracking.Tracker

class ProductSortActivity : AppCompatActivity() {

    val viewModel: ProductSortViewModel by viewModels()
    private lateinit var binding: ActivityProductSortBinding
    private var adapter: ProductSortAdapter? = null

    fun onClickClearButton(view: View) {
        // Resets to the initial category rather than to null, so some row is still marked as
        // selected after a clear.
        viewModel.selectedCategory = SortCategory.initCategory()
        adapter?.notifyDataSetChanged()
    }

    fun onClickOkButton(view: View) {
        val intent = Intent().apply {
            // Returned under the same key it was read from, so the caller can pass the result
            // straight back in on the next launch.
            putExtra("sort_category", viewModel.selectedCategory as java.io.Serializable?)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onClickClose(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_sort)
        binding.lifecycleOwner = this
        binding.activity = this

        adapter = ProductSortAdapter(viewModel = viewModel)
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // If the extra is missing or is not a SortCategory, selectedCategory stays null.
        viewModel.selectedCategory = intent.getSerializableExtra("sort_category") as? SortCategory
        viewModel.onClickItem.observe(this) {
            viewModel.selectedCategory = SortCategory.getByIndex(it)
            adapter?.notifyDataSetChanged()
        }
        FirebaseAnalyticManager.sendViewEvent("ProductSortViewController")
        Tracker.view("search_sort_view", "探すタブ_並び替えクリック")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            // This return exits onOptionsItemSelected directly with true, so the if-expression's
            // value is never used on this branch.
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}

/*
 * Shows a brand picker as a nearly full-height bottom sheet, with a searchable brand list grouped
 * by initial and an index column of initials beside it. Both lists are rebuilt from the shared
 * view model's displayBrands. Each change to brandSearchKeyword recomputes displayBrands from
 * allBrandList. Tapping an initial sets onClickBrandInitial, and its observer works out that
 * group's adapter position and scrolls there. onCreateDialog must create the binding and both
 * adapters before it registers the observers that use them.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetBrandListBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.calvotro.freaksstoreapp.util.convertDp2Px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

class BrandListBottomSheetFragment: BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the keyword, selection and brand data are shared with the screen
     * that opened this sheet.
     */
    val viewModel: ProductNarrowViewModel by activityViewModels()
    lateinit var binding: FragmentBottomSheetBrandListBinding
    /**
     * Stays null until onCreateDialog runs, so the update methods reach it through safe calls.
     */
    var adapter: GroupAdapter<ViewHolder>? = null
    var initialListAdapter: GroupAdapter<ViewHolder>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate<FragmentBottomSheetBrandListBinding>(
            requireActivity().layoutInflater,
            R.layout.fragment_bottom_sheet_brand_list,
            null,
            false
        ).also {
            // Gives the layout's data-binding expressions a lifecycle, so they can follow LiveData
            // values.
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.fragment = this
        }
        adapter = GroupAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        initialListAdapter = GroupAdapter()
        binding.initialRecyclerView.adapter = initialListAdapter
        binding.initialRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.searchView.setHintText("Brand keyword")
        binding.searchView.setTextSize(R.dimen.text_size_medium)
        binding.searchView.addOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.brandSearchKeyword.value = newText
                // Returning false leaves the search view's default handling in place.
                return false
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only drops focus, since filtering has already happened on each text
                // change.
                binding.searchView.clearFocus()
                return false
            }
        })

        viewModel.apply {
            getBrandList()
            displayBrands.observe(this@BrandListBottomSheetFragment) {
                updateBrandList()
                updateInitialList()
            }
            selectedBrandList.observe(this@BrandListBottomSheetFragment) {
                // Redraws the existing rows without rebuilding the groups.
                adapter?.notifyDataSetChanged()
            }
            brandSearchKeyword.observe(this@BrandListBottomSheetFragment) {
                // If allBrandList is null, displayBrands becomes null and both lists end up empty.
                displayBrands.value = allBrandList?.getBrandsMap(brandSearchKeyword.value)
                updateBrandList()
                updateInitialList()
            }
            onClickBrandInitial.observe(this@BrandListBottomSheetFragment) { initial ->
                // Position of the header for this initial: every preceding group counts its brands plus its header
                val pos = displayBrands.value?.run {
                    var count = 0
                    for (value in this.keys) {
                        if (value.equals(initial, true)) {
                            break
                        }
                        // Every group is expanded, so each group takes one header row plus one row
                        // per brand. Example: keys A (3 brands) and B (2 brands), tapping C gives
                        // (3+1)+(2+1) = 7, which is C's header. An initial that is not found gives
                        // the total row count.
                        count += this[value]!!.size + 1
                    }
                    count
                } ?: 0

                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
            }
        }

        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(binding.root)
            setOnShowListener {
                val bottomSheetDialog = it as? BottomSheetDialog
                // design_bottom_sheet is the id of the Material container that holds the sheet's
                // content.
                val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    // The sheet's height and its peek height are both set to the display height
                    // minus the value from convertDp2Px, so it opens at that height without a
                    // half-open step.
                    val displayHeight = Resources.getSystem().displayMetrics.heightPixels
                    it.layoutParams.height = displayHeight - convertDp2Px(requireContext()).toInt()
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.peekHeight = displayHeight - convertDp2Px(requireContext()).toInt()
                }
            }
        }
    }

    /**
     * Rebuilds one expanded group per key in map order, the same order the scroll-position count
     * walks. It then sets isBrandListEmpty.
     */
    fun updateBrandList() {
        adapter?.clear()
        viewModel.displayBrands.value?.forEach { (initial, brandList) ->
            val group = ExpandableGroup(BrandListHeader(initial)).apply {
                // Opened at once: the header has no toggle, and the brands are the rows to pick.
                onToggleExpanded()
                brandList.forEach {
                    add(BrandListItem(it, viewModel))
                }
            }
            adapter?.add(group)
        }
        // Flattens all groups and checks the total. For example {A: [], B: []} gives true, and a
        // null map also gives true.
        viewModel.isBrandListEmpty.value = viewModel.displayBrands.value?.values?.fold(ArrayList<Brand>(), { acc, list ->
            acc.addAll(list)
            acc
        })?.isEmpty() ?: true
    }

    /**
     * Adds one index entry per key, in the same order as the brand groups.
     */
    fun updateInitialList() {
        initialListAdapter?.clear()
        viewModel.displayBrands.value?.forEach { (initial, _) ->
            val item = BrandInitialItem(initial, viewModel)
            initialListAdapter?.add(item)
        }
    }
}

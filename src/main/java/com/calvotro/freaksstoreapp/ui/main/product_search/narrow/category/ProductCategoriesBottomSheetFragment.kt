/*
 * Bottom sheet that lists product categories as expandable parent groups with child rows, backed
 * by the activity-scoped narrowing view model. onCreateDialog builds the binding and adapter, asks
 * the view model to load categories and shops, and rebuilds the list whenever categories change.
 * Changes to the selected category only redraw the existing rows. When shown, the sheet is resized
 * from the screen height.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category

import android.content.res.Resources
import android.os.Bundle
import android.app.Dialog
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetProductCategoriesBinding
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.calvotro.freaksstoreapp.util.convertDp2Px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

class ProductCategoriesBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Shared with the activity, so selections made here are visible to other screens using the
     * same view model.
     */
    val viewModel: ProductNarrowViewModel by activityViewModels()
    lateinit var binding: FragmentBottomSheetProductCategoriesBinding
    var adapter: GroupAdapter<ViewHolder>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.fragment_bottom_sheet_product_categories, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.fragment = this

        adapter = GroupAdapter()

        // Runs before loading starts, so the list may be empty until categories is set.
        updateItems()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        viewModel.getProductCategories()
        viewModel.getProductShops()

        viewModel.selectedCategory.observe(this) {
            // Rebinding every row lets each child row recompute its selected state.
            adapter?.notifyDataSetChanged()
        }

        viewModel.categories.observe(this) {
            updateItems()
        }

        // The base dialog is used, and the binding's root becomes its content.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)

        dialog.setOnShowListener {
            // BottomSheet全体の高さを決める
            val sheetDialog = it as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            // Full physical screen height in pixels, from the system display metrics.
            val height = Resources.getSystem().displayMetrics.heightPixels
            // The pixel value returned by convertDp2Px is subtracted from the screen height.
            bottomSheet.layoutParams.height = height - convertDp2Px(requireContext()).toInt()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height matches the sheet height, so it opens at that size.
            behavior.peekHeight = height - convertDp2Px(requireContext()).toInt()

        }

        return dialog
    }

    private fun updateItems() {
        // Cleared first, so a repeated call does not list the groups twice. Adds nothing while
        // categories or its data is still null.
        adapter?.clear()
        viewModel.categories.value?.data?.let { list ->
            list.children.forEach { category ->
                val parent = ParentCategoryItem(category)
                // Each top-level category becomes a group headed by its parent row, with one
                // ChildCategoryItem per child category.
                ExpandableGroup(parent).let { group ->
                    category.childCategories.forEach { child ->
                        group.add(ChildCategoryItem(child, viewModel))
                    }
                    adapter?.add(group)
                }
            }
        }
        // Forces a full redraw after the groups are replaced.
        adapter?.notifyDataSetChanged()
    }

}

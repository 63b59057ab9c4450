/*
 * Shows a shop category as a checkbox-style row tied to the view model's single selected shop
 * category; a tap selects the category, or clears the selection if it was already selected.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemCheckboxDialogBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

class ParentShopCategoryItem(
    private val category: ProductCategory,
    private val viewModel: ProductNarrowViewModel
) : BindableItem<ItemCheckboxDialogBinding>(), ExpandableItem {

    private var binding: ItemCheckboxDialogBinding? = null

    override fun bind(viewBinding: ItemCheckboxDialogBinding) {
        this.binding = viewBinding
        viewBinding.apply {
            // Equality with the stored selection decides the checked state shown at bind time.
            isSelected = viewModel.selectedShopCategory.value == category
            binding?.title = category.title
            binding?.root?.setOnClickListener {
                // Choosing this category replaces any other selection; tapping the selected one
                // sets the value to null.
                viewModel.selectedShopCategory.value = if(viewModel.selectedShopCategory.value == category) null else category
                // Runs only when the tap has just made this category the selection, and then
                // inverts the row's current checked flag.
                if(viewModel.selectedShopCategory.value == category){
                    binding?.isSelected = binding?.isSelected?.not()!!
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_checkbox_dialog
    }

    /**
     * Left empty, so the row keeps no reference to a group.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
    }
}

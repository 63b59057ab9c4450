/*
 * Shows one category as a Groupie row that marks itself selected when it equals the view model's
 * selected category, and a tap makes it the single selected category.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemChildCategoryBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.xwray.groupie.databinding.BindableItem

class ChildCategoryItem(
    private val category: ProductCategory,
    private val viewModel: ProductNarrowViewModel
) : BindableItem<ItemChildCategoryBinding>() {

    private var binding: ItemChildCategoryBinding? = null

    override fun bind(viewBinding: ItemChildCategoryBinding) {
        this.binding = viewBinding

        viewBinding.apply {
            title = category.displayName
            if (category.isParent) {
                // For a parent category the row gets a fixed suffix added to its name; binding
                // here is the same object as viewBinding.
                binding?.title = category.displayName + "をすべて見る"
            }
            // Set only at bind time, so other rows change only after the list rebinds them.
            isSelected = viewModel.selectedCategory.value == category
            root.setOnClickListener {
                viewModel.selectedCategory.value = category
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_child_category
    }

}

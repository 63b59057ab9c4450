/*
 * Header row of an expandable Groupie group that shows a category name; a tap opens or closes the
 * group holding the category's child rows.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemParentCategoryBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategory
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

class ParentCategoryItem(
    private val category: ProductCategory
) : BindableItem<ItemParentCategoryBinding>(), ExpandableItem {

    private var expandableGroup: ExpandableGroup? = null
    private var binding: ItemParentCategoryBinding? = null

    override fun bind(viewBinding: ItemParentCategoryBinding) {
        this.binding = viewBinding

        viewBinding.apply {
            title = category.displayName
        }

        binding?.root?.setOnClickListener {
            // Does nothing until the group has been attached through setExpandableGroup.
            expandableGroup?.onToggleExpanded()
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_parent_category
    }

    /**
     * Called by the ExpandableGroup that takes this item as its parent.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

}

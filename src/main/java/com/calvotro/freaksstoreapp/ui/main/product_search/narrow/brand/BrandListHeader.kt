/*
 * Shows an initial as the title row above its brand group, and can act as the header of an
 * ExpandableGroup.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemBrandListHeaderBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

class BrandListHeader(val title: String): BindableItem<ItemBrandListHeaderBinding>(), ExpandableItem {

    override fun getLayout(): Int = R.layout.item_brand_list_header

    override fun bind(viewBinding: ItemBrandListHeaderBinding, position: Int) {
        viewBinding.apply {
            // Inside apply, title means the binding's view, so the item's own title needs the
            // qualified receiver.
            title.text = this@BrandListHeader.title
        }
    }

    /**
     * Does not keep the group it is given, so tapping this header never collapses it.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
    }

}

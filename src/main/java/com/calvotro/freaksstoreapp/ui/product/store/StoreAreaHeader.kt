/*
 * Groupie list item that shows a shop area as the header of an expandable group: it binds the area
 * into its layout, and a tap toggles the group that registered it.
 */
package com.calvotro.freaksstoreapp.ui.product.store

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.HeaderStoreAreaBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

class StoreAreaHeader(private val area: ShopAreaData) : BindableItem<HeaderStoreAreaBinding>(),
    ExpandableItem {

    /**
     * Stays null until Groupie calls setExpandableGroup, so a tap before then does nothing.
     */
    private var expandableGroup: ExpandableGroup? = null

    override fun getLayout(): Int = R.layout.header_store_area

    override fun bind(viewBinding: HeaderStoreAreaBinding, position: Int) {
        viewBinding.area = area
        viewBinding.root.setOnClickListener {
            expandableGroup?.onToggleExpanded()
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }
}

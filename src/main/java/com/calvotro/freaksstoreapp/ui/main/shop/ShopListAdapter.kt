/*
 * Feeds an expandable RecyclerView with ShopParent groups, each shown as a title row that expands
 * into ShopDetail rows. Groups use item_shop_list and children use item_shop_list_detail, and
 * child taps reach onItemClickListener through ShopListChildClickListener.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calvotro.freaksstoreapp.R
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ShopListAdapter(val groups: List<ShopParent>) :
    ExpandableRecyclerViewAdapter<ShopListParentViewHolder, ShopListChildViewHolder>(groups) {

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Set by the hosting screen; onItemChildClick receives the tapped shop and onItemClick
     * receives a position.
     */
    interface OnItemClickListener {
        fun onItemChildClick(shopDetail: ShopDetail)
        fun onItemClick(position: Int)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ShopListParentViewHolder =
        ShopListParentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_list, parent, false))

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ShopListChildViewHolder =
        ShopListChildViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_list_detail, parent, false))

    override fun onBindGroupViewHolder(holder: ShopListParentViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.titleView.text = group.title
    }

    override fun onBindChildViewHolder(holder: ShopListChildViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Assumes every item of a ShopParent is a ShopDetail; an item of another type throws
        // ClassCastException.
        val detail = group.items[childIndex] as ShopDetail
        holder.titleView.text = detail.storeName
        // Joins the two parts with no separator and treats a null part as empty, so address1 "A"
        // with address2 null gives "A".
        holder.addressView.text = "${detail.address1 ?: ""}${detail.address2 ?: ""}"
        holder.openingTimeView.text = detail.businessHour
        holder.contactView.text = detail.phone
        // A tap on the shop opens its detail through onItemClickListener.
        holder.itemView.setOnClickListener(ShopListChildClickListener(this, detail, flatPosition))
    }
}

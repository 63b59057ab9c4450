package com.calvotro.freaksstoreapp.ui.main.shop

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter

/**
 * onItemClickListener must be set before any row is clicked, because both click listeners
 * dereference it with !!.
 */
class ShopListAdapter(val groups: ArrayList<ShopParent>) :
    ExpandableRecyclerViewAdapter<ShopListParentViewHolder, ShopListChildViewHolder>(groups) {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemChildClick(shopDetail: ShopDetail)
        fun onItemClick(position: Int)
    }

}

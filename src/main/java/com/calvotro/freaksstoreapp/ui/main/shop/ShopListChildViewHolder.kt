/*
 * Looks up the four text views of a shop row once, when the holder is created. The expandable
 * list's adapter can then fill them on every bind without searching the row again.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.view.View
import android.widget.TextView
import com.calvotro.freaksstoreapp.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * One shop row (item_shop_list_detail) under its area.
 */
class ShopListChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.title_text)
    val addressView: TextView = itemView.findViewById(R.id.address_text)
    val openingTimeView: TextView = itemView.findViewById(R.id.opening_time)
    val contactView: TextView = itemView.findViewById(R.id.contact)
}

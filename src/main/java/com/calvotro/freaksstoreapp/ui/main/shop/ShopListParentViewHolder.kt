/*
 * Holds a group row's title view and optional parent layout. The empty expand and collapse
 * overrides add no visual change when the group toggles.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvotro.freaksstoreapp.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class ShopListParentViewHolder(itemView: View) : GroupViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.title_text)
    /**
     * Nullable because findViewById returns null when the row layout lacks this id.
     */
    val parentLayout : ViewGroup? = itemView.findViewById(R.id.parent_layout)

    override fun expand() {

    }

    override fun collapse() {

    }


}

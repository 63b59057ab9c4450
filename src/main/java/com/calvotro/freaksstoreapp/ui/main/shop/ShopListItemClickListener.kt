/*
 * Forwards a tap to the adapter's onItemClick with the stored position.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.view.View

class ShopListItemClickListener(
    val adapter: ShopListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClickListener!!.onItemClick(position)
    }

}

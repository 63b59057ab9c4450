/*
 * Forwards a tap on a child row to the adapter's onItemChildClick with that row's ShopDetail.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import android.view.View

class ShopListChildClickListener(
    val adapter: ShopListAdapter,
    val detail: ShopDetail, val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClickListener!!.onItemChildClick(detail)
    }
}

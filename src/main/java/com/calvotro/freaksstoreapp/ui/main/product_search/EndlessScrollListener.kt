/*
 * Calls onScrollEnd when a linear list has been scrolled so that its last item is on screen;
 * subclasses decide what happens then, such as loading the next page.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        val firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()
        if (totalItemCount != 0) {
            // With 20 items, first visible position 15 and 5 child views, 15 + 5 = 20 fires the
            // callback, and it fires again on each scroll event while this still holds.
            if (totalItemCount == firstVisibleItem + visibleItemCount ) {
                onScrollEnd()
            }
        }
    }

    abstract fun onScrollEnd()
}

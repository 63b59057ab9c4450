/*
 * Refreshes a list when observed data changes. For classId 0 it notifies ProductSearchFragment's
 * adapter. Otherwise it rebuilds DealingStoreListDialogFragment's adapter from the view model's
 * area-to-shops map.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListDialogFragment
import com.calvotro.freaksstoreapp.ui.product.store.DealngStoreItem
import com.calvotro.freaksstoreapp.ui.product.store.StoreAreaHeader
import com.xwray.groupie.ExpandableGroup

class ProductListObserver (private val fragment: Fragment, classId: Int = 0): Observer<Any?> {
    private val classId = classId
    override fun onChanged(t: Any?) {
        when (classId)
        {
            0 -> {
                (fragment as ProductSearchFragment).adapter?.notifyDataSetChanged()
            }
            else -> {
                (fragment as DealingStoreListDialogFragment).let {
                    (t as Map<ShopAreaData, List<ShopData>>).let { data ->


                        it.viewModel.items.value?.let { map ->
                            for (key in map.keys) {
                                // t must be a non-null map or the cast above throws. Groups are
                                // built from viewModel.items, one collapsible group per area key:
                                // StoreAreaHeader heads it and each ShopData of that area becomes
                                // a DealngStoreItem child.
                                val expandableGroup = ExpandableGroup(StoreAreaHeader(key))
                                it.viewModel.items.value?.get(key)
                                    ?.forEach { shopData ->
                                        expandableGroup.add(
                                            DealngStoreItem(it.viewModel, shopData)
                                        )
                                    }
                                // Each group goes in at itemCount - 1, ahead of the adapter's
                                // current last item, so with 4 items it is added at position 3. A
                                // null adapter gives 0, but then run is skipped.
                                val position = (it.adapter?.itemCount ?: 1) - 1
                                it.adapter?.run {
                                    add(position, expandableGroup)
                                }
                            }
                        }
                    }
                    it.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}

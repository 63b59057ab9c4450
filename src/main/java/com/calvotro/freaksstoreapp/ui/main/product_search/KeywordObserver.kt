/*
 * Reloads the product search or refreshes a dealing-store dialog's adapter whenever the observed
 * value changes, with classId choosing which.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.ui.product.store.DealingStoreListDialogFragment

class KeywordObserver (private val fragment: Fragment, classId: Int = 0): Observer<Any?> {
    private val classId = classId
    override fun onChanged(t: Any?) {
        when (classId)
        {
            // classId 0 needs a ProductSearchFragment and any other value needs a
            // DealingStoreListDialogFragment, or the cast throws.
            0 -> {
                (fragment as ProductSearchFragment).viewModel.reload()
            }
            else -> {
                (fragment as DealingStoreListDialogFragment).let {
                    it.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}

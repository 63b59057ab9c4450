/*
 * Shows one brand initial in the side index list; tapping it writes that initial into the shared
 * view model's onClickBrandInitial, which the bottom sheet observes in order to scroll its brand
 * list to that group.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemBrandInitialBinding
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.xwray.groupie.databinding.BindableItem

class BrandInitialItem(val initial: String, val viewModel: ProductNarrowViewModel): BindableItem<ItemBrandInitialBinding>() {

    override fun getLayout(): Int = R.layout.item_brand_initial

    override fun bind(viewBinding: ItemBrandInitialBinding, position: Int) {
        viewBinding.apply {
            setInitial(initial)
            root.setOnClickListener {
                viewModel.onClickBrandInitial.value = initial
            }
        }
    }
}

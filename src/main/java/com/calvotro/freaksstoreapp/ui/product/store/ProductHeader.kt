package com.calvotro.freaksstoreapp.ui.product.store

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemStoreListProductBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * The product at the top of the store list: image, color and size of the selected SKU, name,
 * number and price, all read by the binding from the view model.
 */
class ProductHeader(private val viewModel: DealingStoreListViewModel) :
    BindableItem<ItemStoreListProductBinding>() {

    override fun getLayout(): Int = R.layout.item_store_list_product

    override fun bind(viewBinding: ItemStoreListProductBinding, position: Int) {
        viewBinding.setViewModel(viewModel)
    }
}

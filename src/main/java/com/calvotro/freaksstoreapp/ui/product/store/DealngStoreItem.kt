package com.calvotro.freaksstoreapp.ui.product.store

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemDealingStoreBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopData
import com.xwray.groupie.databinding.BindableItem

/**
 * One store row: name, address and the stock mark of the selected SKU in that store. The mark is
 * empty until the stock list has loaded. A tap posts the shop to onClickStore.
 */
class DealngStoreItem(
    private val viewModel: DealingStoreListViewModel,
    private val shopData: ShopData
) : BindableItem<ItemDealingStoreBinding>() {

    override fun getLayout(): Int = R.layout.item_dealing_store

    override fun bind(viewBinding: ItemDealingStoreBinding, position: Int) {
        viewBinding.setShop(shopData)
        viewBinding.setStockType(viewModel.stockList.value?.getShopStock(shopData))
        viewBinding.root.setOnClickListener {
            viewModel.onClickStore.value = shopData
        }
    }
}

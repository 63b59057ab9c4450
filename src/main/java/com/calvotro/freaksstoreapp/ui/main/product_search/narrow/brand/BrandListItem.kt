/*
 * Shows one brand as a Groupie row whose selected state reflects the view model's selected brand
 * list, shared by all brand rows; tapping toggles the brand in that list, and the current search
 * keyword is passed to the layout.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.brand

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemBrandListBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Brand
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.xwray.groupie.databinding.BindableItem

class BrandListItem(
    private val brand: Brand,
    private val viewModel: ProductNarrowViewModel
) : BindableItem<ItemBrandListBinding>() {

    override fun bind(viewBinding: ItemBrandListBinding) {
        viewBinding.apply {
            this.brand = this@BrandListItem.brand
            this.keyWard = viewModel.brandSearchKeyword.value
            // Null rather than false while the selected list has no value.
            this.isSelected = viewModel.selectedBrandList.value?.contains(brand)

            root.setOnClickListener {
                // Edits a copy and assigns it back, so observers receive a new list; for example
                // [A, B] tapped on B becomes [A].
                val brandList = viewModel.selectedBrandList.value?.toMutableList() ?: mutableListOf()
                if (brandList.contains(brand)) {
                    brandList.remove(this@BrandListItem.brand)
                } else {
                    brandList.add(this@BrandListItem.brand)
                }
                viewModel.selectedBrandList.value = brandList
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_brand_list
}

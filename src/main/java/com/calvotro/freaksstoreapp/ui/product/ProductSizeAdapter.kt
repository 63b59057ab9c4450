package com.calvotro.freaksstoreapp.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemProductSizeBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Product
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.Tag

/**
 * The sizes of the selected color with their stock: the product's own stock (AC_STOCK) or the
 * stock of the stores (STORE_STOCK). Everything is read from the view model, so the owner only
 * calls notifyDataSetChanged when the color, size or stock changes.
 */
class ProductSizeAdapter(
        private val viewModel: ProductDetailViewModel,
        private val displayStockType: ProductData.DisplayStockType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun sizeList(): List<Pair<Tag, Product.StockType>> {
        val product = viewModel.product.value ?: return listOf()
        return when (displayStockType) {
            ProductData.DisplayStockType.AC_STOCK -> product.getSizeAndAcStockList(viewModel.selectedColor.value)
            ProductData.DisplayStockType.STORE_STOCK -> product.getStoreStockAndSize(viewModel.selectedColor.value, viewModel.storeStockList.value)
        }
    }

    override fun getItemCount(): Int {
        return sizeList().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = DataBindingUtil.inflate<ItemProductSizeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product_size,
                parent,
                false
        )
        // A tap only posts the size to onClickSize; the owner's observer turns it into
        // selectedSizeTag.
        return ViewHolder(inflate) {
            viewModel.onClickSize.value = sizeList().getOrNull(it)?.first
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: ViewHolder = holder as ViewHolder
        val sizeAndStock = sizeList()[position]
        h.binding.setSizeAndStock(sizeAndStock)
        h.binding.setIsSelected(sizeAndStock.first == viewModel.selectedSizeTag.value)
        h.binding.executePendingBindings()
    }

    inner class ViewHolder(
            val binding: ItemProductSizeBinding, onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onClick(layoutPosition)
            }
        }
    }
}

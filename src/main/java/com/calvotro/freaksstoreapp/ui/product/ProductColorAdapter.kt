/*
 * Lists the product's color variations in a RecyclerView, reading them from the view model each
 * time it needs them. Each row binds its color and whether that color equals selectedColor. A tap
 * only writes the tapped color to onClickColor; updating the selection and redrawing are left to
 * whoever observes it.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemProductColorBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductColorList

class ProductColorAdapter(
        private val viewModel: ProductDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null product or null variation list gives zero rows, so nothing is bound or clicked in
        // that state.
        return viewModel.product.value?.colorVariations()?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = DataBindingUtil.inflate<ItemProductColorBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product_color,
                parent,
                false
        )
        return ViewHolder(inflate) {
            // The position is turned into a color at click time, so the current variation list is
            // used.
            viewModel.onClickColor.value = viewModel.product.value?.colorVariations()?.get(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: ViewHolder = holder as ViewHolder
        ProductColorList.getByPowerType(viewModel.product.value?.colorVariations()?.get(position))
        val color = viewModel.product.value?.colorVariations()?.get(position)
        h.binding.powerType = color
        // A row is highlighted only when its color equals the current selection; with no
        // selection, no row is highlighted.
        h.binding.isSelected = (color == viewModel.selectedColor.value)
        h.binding.executePendingBindings()
    }

    inner class ViewHolder(
            val binding: ItemProductColorBinding, onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is the row's position as currently drawn, which matches what the
                // user tapped.
                onClick(layoutPosition)
            }
        }
    }
}

/*
 * Displays the view model's productList as data-bound product rows, each holding a horizontal
 * nested list of color circles. The item count and the bound data are read from productList.value
 * on every call, so whoever changes that LiveData must notify this adapter. Row taps are written
 * to the view model's onClickProduct LiveData, which observers can watch to react to a chosen
 * product.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemProductBinding

class ProductListAdapter(private val viewModel: ProductSearchViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.productList.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val product = viewModel.productList.value?.get(position)
        with(viewHolder.binding) {
            this.product = product
            // Each bind builds a fresh ColorCircleAdapter from that product's colorVariations, so
            // a recycled row never keeps the previous product's circles.
            val colorCircleAdapter = ColorCircleAdapter().apply { this@apply.colorList = viewModel.productList.value?.get(position)?.colorVariations() }
            colorCircleAdapter.notifyDataSetChanged()
            colorRecyclerView.adapter = colorCircleAdapter
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product,
                parent,
                false
            ),
            ColorCircleAdapter()
        ) { position ->
            viewModel.onClickProduct.value = viewModel.productList.value?.get(position)
        }
    }

    inner class ViewHolder(val binding: ItemProductBinding, colorCircleAdapter: ColorCircleAdapter, onClickProduct: (position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is NO_POSITION while the row is being removed or rebound, so taps
            // made in that window are dropped.
            binding.root.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickProduct.invoke(adapterPosition) }
            binding.colorRecyclerView.layoutManager = LinearLayoutManager(binding.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        }
    }
}

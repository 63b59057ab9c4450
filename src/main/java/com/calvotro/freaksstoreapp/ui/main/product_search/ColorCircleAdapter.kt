/*
 * Shows a list of nullable Powertype values as data-bound color circle items in a RecyclerView;
 * the list is set through colorList, and each row binds one entry to the layout's powertype
 * variable.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemColorCircleBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Powertype

class ColorCircleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty list gives zero items; this is a plain property, so assigning it sends no
     * change notification to the RecyclerView.
     */
    var colorList: List<Powertype?>? = null

    override fun getItemCount(): Int {
        return colorList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val color = colorList?.get(position)
        with(viewHolder.binding) {
            powertype = color
            // Applies the new powertype at once, so a recycled view does not show the previous
            // item's color for a frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemColorCircleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_color_circle,
                parent,
                false
            ), { position ->
        })
    }

    inner class ViewHolder(
        val binding: ItemColorCircleBinding,
        onClickProduct: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onClickProduct.invoke(adapterPosition) }
        }
    }
}

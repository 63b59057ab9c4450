/*
 * Lists every SortCategory value as a row, in declaration order. Each row's title comes from its
 * category. Its selected state is true when its category equals the view model's selectedCategory.
 * A tap sends the row's position to the view model's onClickItem, and the activity listening there
 * updates the selection.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ItemProductSortBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory

class ProductSortAdapter(private val viewModel: ProductSortViewModel):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: Array<SortCategory> = SortCategory.values()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemProductSortBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // The adapter only reports the position; it does not change selectedCategory itself.
        val onClickItemPosition: (position: Int) -> Unit = {
            viewModel.onClickItem.value = it
        }
        return ViewHolder(binding, onClickItemPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ViewHolder
        val binding = itemViewHolder.binding
        binding.executePendingBindings()
        // Selection is recomputed on every bind, so notifyDataSetChanged is enough to move the
        // highlight.
        binding.isSelected = SortCategory.getByIndex(position) == viewModel.selectedCategory
        binding.title = items[position].getTitle()
    }

    inner class ViewHolder(
        val binding: ItemProductSortBinding,
        onClick: (position: Int) -> Unit): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Uses layoutPosition, the row's position as currently laid out when it is tapped.
                onClick(layoutPosition)
            }
        }
    }
}

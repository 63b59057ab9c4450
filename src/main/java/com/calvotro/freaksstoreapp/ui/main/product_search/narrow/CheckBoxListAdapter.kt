/*
 * Lists one narrowing category's options and maps taps to a single selection per category in
 * ProductNarrowViewModel. A tap stores the tapped item in that category's LiveData, replacing any
 * earlier choice. onBindViewHolder then marks a row as selected when it equals the stored value.
 * The adapter never refreshes itself, so redrawing depends on whoever observes those LiveData
 * fields.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemCheckboxDialogBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.CheckBoxItem
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories

class CheckBoxListAdapter(
    private val viewModel: ProductNarrowViewModel,
    private val items: List<CheckBoxItem>?,
    private val category: ProductNarrowCategories,
) : RecyclerView.Adapter<CheckBoxListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero rows, so getItem lookups are never reached.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCheckboxDialogBinding>(
            inflater,
            R.layout.item_checkbox_dialog,
            parent,
            false
        )
        // The tap handler is built once per holder and receives the position at click time. This
        // lets a recycled holder write the item it currently shows.
        val onClick: (Int) -> Unit = {
            val item = items?.get(it)

            when (category) {
                ProductNarrowCategories.SEX -> {
                    // If the item is not a SexCategories value, the safe cast stores null, which
                    // clears the sex selection.
                    viewModel.selectedSex.value = item as? SexCategories
                }
                ProductNarrowCategories.PRICE_TYPE -> {
                    viewModel.selectedPriceType.value = item as? PriceCategories
                }
                ProductNarrowCategories.SUSTAINABLE_ITEM -> {
                    viewModel.selectedSustainable.value = item as? SustainableItemCategories
                }
                else -> {}
            }
        }

        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.executePendingBindings()

        val item = items?.get(position)

        // For categories outside the three handled ones, isSelected stays null rather than false.
        val isSelected = when (category) {
            ProductNarrowCategories.SEX -> {
                viewModel.selectedSex.value == item
            }
            ProductNarrowCategories.PRICE_TYPE -> {
                viewModel.selectedPriceType.value == item
            }
            ProductNarrowCategories.SUSTAINABLE_ITEM -> {
                viewModel.selectedSustainable.value == item
            }
            else -> null
        }
        binding.isSelected = isSelected
        // The row text comes from the CheckBoxItem title; it is null only when items is null.
        binding.title = item?.title
    }

    inner class ViewHolder(
        val binding: ItemCheckboxDialogBinding,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.root) {
                setOnClickListener {
                    // layoutPosition is read at the moment of the click, so it matches the row as
                    // currently laid out.
                    onClick(layoutPosition)
                }
            }
        }
    }
}

/*
 * Lists up to 20 products from one of HomeViewModel's two product lists, picked by type, and
 * reports taps back through the view model. The adapter reads items.value on every count and bind
 * call but does not observe it itself, so list changes reach the screen only after the adapter is
 * notified. A tap writes the tapped ProductData into viewModel.onClickProduct for its observers to
 * act on.
 */
package com.calvotro.freaksstoreapp.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemHomeProductBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData

class HomeProductListAdapate(
    val viewModel: HomeViewModel,
    val type: HomeProductType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Chosen once at construction; this is the view model's LiveData itself, so whatever value is
     * later set on it is what the adapter reads.
     */
    val items: MutableLiveData<List<ProductData>> =
        when (type) {
            HomeProductType.NEW -> viewModel.newList
            HomeProductType.HOT -> viewModel.hotList
        }

    override fun getItemCount(): Int {
        // The count is the smaller of the list size and maxDisplayCount: 35 items give 20, 12 give
        // 12, and a null list gives 0.
        return type.maxDisplayCount.let {
            val numberOfItem = items.value?.size ?: 0
            if (it > numberOfItem) numberOfItem
            else it
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is below getItemCount, so get stays in range while the list is unchanged; a
        // null list binds a null product.
        val item = items.value?.get(position)
        val binding = (holder as ViewHolder).binding
        binding.product = item
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemHomeProductBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_home_product,
                parent,
                false
            )
        return ViewHolder(binding) {
            viewModel.onClickProduct.value = items.value?.get(it)
        }
    }

    inner class ViewHolder(val binding: ItemHomeProductBinding, clickAtPosition: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // layoutPosition is read at tap time, so the index follows the row's current place
            // rather than where it was created.
            itemView.setOnClickListener { clickAtPosition(layoutPosition) }
        }
    }

    companion object {
    }

    enum class HomeProductType {
        NEW,
        HOT;

        /**
         * Both entries share the same cap of 20.
         */
        val maxDisplayCount: Int = 20
    }
}

/*
 * Lists favourite products by reading each row straight from the view model's productList
 * LiveData. Each row owns a ColorCircleAdapter that shows the product's colour variations in a
 * horizontal nested list. The view holder turns a tap on a row or on its web button into a
 * position. The adapter looks up the product at that position and writes it into the view model's
 * onClickProduct or onClickViewWebProduct for observers to act on.
 */
package com.calvotro.freaksstoreapp.ui.main.other.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ItemFavProductBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.product_search.ColorCircleAdapter

class FavItemListAdapter(
        val viewModel: FavoriteListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the latest favourites list, set by the fragment.
     */
    var searchList: MutableList<ProductData>? = null

    /**
     * Counts from productList, not searchList, and returns zero while the list value is null.
     */
    override fun getItemCount(): Int = viewModel.productList.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each lambda looks up the product when the click happens, so the value it posts is
        // whatever productList holds at that index at that moment.
        return ViewHolder(ItemFavProductBinding.inflate(LayoutInflater.from(parent.context), parent, false), ColorCircleAdapter(), {
            viewModel.onClickProduct.value = viewModel.productList.value?.get(it)
        }, {
            viewModel.onClickViewWebProduct.value = viewModel.productList.value?.get(it)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            adapter.notifyDataSetChanged()
            binding.product = viewModel.productList.value?.get(position)
            adapter.apply {
                // Replaces the nested adapter's colours with this product's colorVariations before
                // refreshing it. A null product leaves colorList null.
                colorList = viewModel.productList.value?.get(position)?.colorVariations()
                notifyDataSetChanged()
            }
            // Applies the binding now so the row is measured with the new product, not on the next
            // frame.
            binding.executePendingBindings()
        }
    }

    inner class ViewHolder(
            val binding: ItemFavProductBinding,
            val adapter: ColorCircleAdapter,
            onClick: (position: Int) -> Unit,
            onClickViewWeb: (position: Int) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // layoutPosition is NO_POSITION while the row is being removed or is not laid out,
                // so taps in that state are dropped.
                if (layoutPosition != RecyclerView.NO_POSITION) onClick.invoke(layoutPosition)
            }
            binding.apply {
                // カラー一覧は横向きに並べる
                val linearLayoutManager = LinearLayoutManager(binding.root.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

                colorRecyclerView.apply {
                    layoutManager = linearLayoutManager
                    // The this@ViewHolder label is needed because inside colorRecyclerView.apply a
                    // bare adapter would mean the RecyclerView's own property.
                    adapter = this@ViewHolder.adapter
                }
                viewWebButton.setOnClickListener {
                    if (layoutPosition != RecyclerView.NO_POSITION) onClickViewWeb.invoke(layoutPosition)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}

/*
 * Feeds the banner pager with product images. It starts from whatever product the view model
 * already holds, which may be none, and replaces the whole image list each time the product
 * LiveData changes. Each page is an item_product_pager binding that receives one Image and is
 * bound immediately.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemProductPagerBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Image
import com.youth.banner.adapter.BannerAdapter

/**
 * Pages of the product image pager: the product's first image, then one image per color
 * (ProductData.allImages). The pages follow the view model's product.
 */
class ProductPagerAdapter(
        viewModel: ProductDetailViewModel,
        owner: LifecycleOwner
) : BannerAdapter<Image?, ProductPagerAdapter.ViewHolder>(viewModel.product.value?.allImages()) {

    val items: List<Image?>?
        get() = mDatas

    init {
        // The observer is tied to owner, so updates stop once that lifecycle is destroyed. Each
        // delivered product replaces the previous list through setDatas rather than appending to
        // it.
        viewModel.product.observe(owner) {
            setDatas(it.allImages())
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = DataBindingUtil.inflate<ItemProductPagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_product_pager,
                parent,
                false
        )
        return ViewHolder(inflate)
    }

    override fun onBindView(holder: ViewHolder, data: Image?, position: Int, size: Int) {
        holder.binding.setImageXX(data)
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemProductPagerBinding) : RecyclerView.ViewHolder(binding.root)
}

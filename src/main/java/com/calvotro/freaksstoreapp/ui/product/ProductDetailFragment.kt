/*
 * Shows one product's detail screen from a ProductData passed in the fragment arguments. It shares
 * an activity-scoped ProductDetailViewModel and registers it as a lifecycle observer. onCreateView
 * inflates the data-bound layout, then seeds the view model with the product, its like state and
 * first color, and requests detail and shop stock. LiveData observers turn color and size clicks
 * into selection values and refresh the size list, and a later color change also moves the image
 * pager. The pager, color and size adapters all read from the same view model.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentProductDetailBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.util.ACConstant
import com.calvotro.freaksstoreapp.util.KarteUtils
import com.youth.banner.indicator.CircleIndicator

class ProductDetailFragment : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so its product and selections
     * outlive a recreated view of this fragment.
     */
    val viewModel: ProductDetailViewModel by activityViewModels()

    lateinit var binding: FragmentProductDetailBinding
    var productPagerAdapter: ProductPagerAdapter? = null
    var colorAdapter: ProductColorAdapter? = null
    var sizeAdapter: ProductSizeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here, before any view exists, lets the view model follow the fragment's
        // lifecycle from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_product_detail, container, false)
        binding.also {
            it.fragment = this
            it.viewModel = viewModel
            // With a lifecycle owner set, layout expressions bound to LiveData in the view model
            // update as those values change.
            it.setLifecycleOwner(this)
        }

        viewModel.onClickColor.observe(viewLifecycleOwner) {
            viewModel.selectedColor.value = it
        }

        viewModel.onClickSize.observe(viewLifecycleOwner) {
            viewModel.selectedSizeTag.value = it
            // The size cells are redrawn so their highlight matches the newly selected tag.
            sizeAdapter?.notifyDataSetChanged()
        }


        (arguments?.getSerializable(ACConstant.KEY_BUNDLE_PRODUCT_DATA) as? ProductData)?.let { p ->
            viewModel.product.value = p
            viewModel.isLike.value = p.like
            // getOrNull yields null for a product with no color variations, so the selected color
            // starts empty instead of throwing.
            viewModel.selectedColor.value = p.colorVariations().getOrNull(0)

            viewModel.getProductDetail(p.id)
            // Shop stock is only requested when the product has a product_number.
            p.product_number?.let { viewModel.getShopStockList(it) }

        }

        // This observer is tied to the view's lifecycle, so it first fires for the color set above
        // once the view is started. That clears the size selection but leaves the pager on its
        // start page.
        var colorShown = false
        viewModel.selectedColor.observe(viewLifecycleOwner) { selectedPowerType ->
            viewModel.selectedSizeTag.value = null
            sizeAdapter?.notifyDataSetChanged()
            // colorShown is a local captured by this observer, so each newly created view skips
            // its own first emission again.
            if (!colorShown) {
                colorShown = true
                return@observe
            }

            productPagerAdapter?.items?.let {
                // indexOf returns -1 when the color's image is not among the pager items; any
                // IllegalArgumentException from setCurrentItem is swallowed and the pager keeps
                // its current page.
                val index = it.indexOf(selectedPowerType.image)
                try {
                    binding.productPager.setCurrentItem(index)
                } catch (e: IllegalArgumentException) {
                    // 例外を無視する
                }
            }
        }

        // Size cells depend on store stock, so they are rebound whenever the stock list arrives.
        viewModel.storeStockList.observe(viewLifecycleOwner) {
            sizeAdapter?.notifyDataSetChanged()
        }

        // Pager
        productPagerAdapter = ProductPagerAdapter(viewModel, viewLifecycleOwner)
        binding.productPager
                .setStartPosition(1)
                .addBannerLifecycleObserver(this)
                .setAdapter(productPagerAdapter)
                .setIndicator(CircleIndicator(context))

        // Color
        colorAdapter = ProductColorAdapter(viewModel)
        binding.colorRecyclerView.adapter = colorAdapter
        binding.colorRecyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }

        // Size
        sizeAdapter = ProductSizeAdapter(viewModel, ProductData.DisplayStockType.STORE_STOCK)
        // The size adapter is built with the STORE_STOCK display type, matching the storeStockList
        // observer above.
        binding.sizeRecyclerView.adapter = sizeAdapter
        binding.sizeRecyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }

        // Fabric tags are read once when the view is created, so each is null if no product came
        // in the arguments or the product has no tag in that category.
        binding.sheerness.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.SHEERNESS))
        binding.thickness.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.THICKNESS))
        binding.lining.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.LINING))
        binding.elasticity.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.ELASTICITY))
        binding.gloss.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.GLOSS))
        binding.silhouette.setTag(viewModel.product.value?.getTagByTagCategory(ProductData.TagCategory.SILHOUETT))

        // カルテ(アイテム詳細)
        KarteUtils.sendViewItem(viewModel.product.value!!, false, false)
        return binding.root
    }
}

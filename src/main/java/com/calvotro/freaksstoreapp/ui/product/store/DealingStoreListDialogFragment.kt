/*
 * Shows the stores that deal a product in a Groupie-backed list. onCreateView binds the layout to
 * this fragment and its view model, adds a fixed header and footer, wires LiveData observers that
 * fill the rows, then reads the product arguments and requests stock for the selected product's
 * SKU. Tapping a store swaps in a store detail screen keyed by shop_id.
 */
package com.calvotro.freaksstoreapp.ui.product.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentDialogDealingStoreListBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.Product
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.main.product_search.KeywordObserver
import com.calvotro.freaksstoreapp.ui.main.product_search.ProductListObserver
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.replaceFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

class DealingStoreListDialogFragment : Fragment() {
    lateinit var binding: FragmentDialogDealingStoreListBinding

    val viewModel: DealingStoreListViewModel by viewModels()

    /**
     * Nullable because it is only created in onCreateView; it is not cleared anywhere in this
     * class.
     */
    var adapter: GroupAdapter<ViewHolder>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_dealing_store_list, container, false
        )

        binding.fragment = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        adapter = GroupAdapter()
        binding.recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // The header and footer go in before any data arrives, so later groups have a footer to
        // sit above.
        adapter?.add(ProductHeader(viewModel))

        adapter?.add(ProductFooter())

        // Tied to the fragment's own lifecycle, not the view's, so the view model hears events
        // beyond the view's lifetime.
        lifecycle.addObserver(viewModel)

        // Observing with viewLifecycleOwner stops store taps from navigating once the view is
        // destroyed.
        viewModel.onClickStore.observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putString("shop_id", it.id)
            val fragment = StoreDetailFragment()
            fragment.arguments = bundle
            replaceFragment(fragment, R.id.container, true)
        }

        // One expandable group per area, added above the footer.
        viewModel.items.observe(viewLifecycleOwner, ProductListObserver(this, 1))

        // The store rows read their stock marks from stockList, so they are redrawn when it loads.
        viewModel.stockList.observe(viewLifecycleOwner, KeywordObserver(this, 1))

        // The safe cast leaves null when the argument is missing or of another type.
        viewModel.product.value = arguments?.getSerializable("product") as? ProductData
        viewModel.selectedProduct.value = arguments?.getSerializable("selected_product") as? Product

        // No stock request is made when there is no selected product or its sku_number is null.
        viewModel.selectedProduct.value?.sku_number?.let { viewModel.getShopStockList(it) }
        FirebaseAnalyticManager.sendViewEvent("HandringStoresViewController")
        return binding.root
    }


}

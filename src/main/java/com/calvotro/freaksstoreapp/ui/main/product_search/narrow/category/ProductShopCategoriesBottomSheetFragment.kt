/*
 * Shows the shop categories from the activity-scoped ProductNarrowViewModel as a list in a bottom
 * sheet that fills most of the screen. The dialog's view is bound to the view model, which is
 * asked to load shops, and the list is rebuilt each time the shopCategories LiveData emits. A
 * change to selectedShopCategory only redraws the existing rows, so each row reads the current
 * selection from the shared view model.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow.category

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetProductShopCategoriesBinding
import com.calvotro.freaksstoreapp.ui.main.product_search.narrow.ProductNarrowViewModel
import com.calvotro.freaksstoreapp.util.convertDp2Px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

class ProductShopCategoriesBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the category selection made here stays visible to the other
     * narrow-down screens that share this view model.
     */
    val viewModel: ProductNarrowViewModel by activityViewModels()
    lateinit var binding: FragmentBottomSheetProductShopCategoriesBinding
    var adapter: GroupAdapter<ViewHolder>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_bottom_sheet_product_shop_categories, null, false
        )
        // The binding must have a lifecycle owner or the LiveData expressions in the layout will
        // not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.fragment = this

        adapter = GroupAdapter()
        // Run before the adapter is attached, so any categories already loaded show at once; if
        // none are loaded, the list stays empty until the observer below fires.
        updateItems()
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        viewModel.getProductShops()
        // Rows are not rebuilt here, only rebound, because the items hold the view model and check
        // the selection when they bind.
        viewModel.selectedShopCategory.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.shopCategories.observe(this) {
            updateItems()
        }
        // The dialog is created only after the binding is ready, so setContentView receives the
        // fully wired root view.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)
        // Stretch the sheet to almost the full screen height
        dialog.setOnShowListener {
            (it as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                // The full physical screen height in pixels, taken from the system display metrics
                // rather than from this window.
                val designHeight = Resources.getSystem().displayMetrics.heightPixels
                it.layoutParams.height = designHeight - convertDp2Px(requireContext()).toInt()
                val behavior = BottomSheetBehavior.from(it)
                // The peek height is set to the same value as the sheet height, so the sheet opens
                // fully expanded instead of stopping partway.
                behavior.peekHeight = designHeight - convertDp2Px(requireContext()).toInt()
            }
        }
        return dialog
    }

    /**
     * Clears the list and adds one ParentShopCategoryItem for each top-level child of the loaded
     * category tree. If the value or its data is null, the list stays empty.
     */
    fun updateItems() {
        adapter?.clear()
        viewModel.shopCategories.value?.data?.let { shopCategories ->
            shopCategories.children.forEach {
                ParentShopCategoryItem(
                    category = it,
                    viewModel = viewModel
                ).apply {
                    adapter?.add(this)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
}

/*
 * Shows a bottom sheet where the user picks a color and a size for the product held in the
 * activity-scoped ProductDetailViewModel, then opens StoreActivity with that product and the
 * matching variant. Both adapters read the shared view model. A tap in either list posts to
 * onClickColor or onClickSize, which this fragment copies into selectedColor or selectedSizeTag
 * before redrawing the list. A change of color or of storeStockList redraws the size list.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetColorSizeSelectBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.ui.product.store.StoreActivity
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ColorSizeSelectBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * activityViewModels hands back the instance owned by the hosting activity, so this sheet and
     * the activity work on the same product and selections.
     */
    val viewModel: ProductDetailViewModel by activityViewModels()
    lateinit var binding: FragmentBottomSheetColorSizeSelectBinding
    private var colorAdapter: ProductColorAdapter? = null
    var sizeAdapter: ProductSizeAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Dims the content behind the sheet by an amount of 0.2.
        window?.setDimAmount(0.2f)
        // The sheet container is looked up only once the dialog is shown. Making it transparent
        // leaves the inflated layout's own background as the visible one.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_color_size_select, container, false)
        // Setting the fragment as lifecycle owner lets LiveData used in the layout's binding
        // expressions refresh the views on change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.fragment = this

        // 色選択Recycler View
        colorAdapter = ProductColorAdapter(viewModel)
        binding.colorRecyclerView.adapter = colorAdapter
        binding.colorRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // 在庫サイズ選択
        sizeAdapter = ProductSizeAdapter(viewModel, ProductData.DisplayStockType.AC_STOCK)
        binding.sizeRecyclerView.adapter = sizeAdapter
        binding.sizeRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // 次へボタン押下
        binding.nextButton.setOnClickListener {
            // Both a color and a size must be chosen. If either is null, errorVisibility is set
            // and the sheet stays open.
            if (viewModel.selectedColor.value != null && viewModel.selectedSizeTag.value != null) {
                val nextIntent = Intent(requireContext(), StoreActivity::class.java)
                nextIntent.putExtra("product", viewModel.product.value)
                nextIntent.putExtra("selected_product",
                        viewModel.product.value?.getByColorAndSize(viewModel.selectedColor.value, viewModel.selectedSizeTag.value))
                startActivity(nextIntent)
                // The sheet is closed right after the store screen is launched.
                dismiss()
            } else {
                binding.errorVisibility = true
            }
        }

        // 色選択監視
        viewModel.onClickColor.observe(this) {
            viewModel.selectedColor.value = it
            colorAdapter?.notifyDataSetChanged()
        }
        viewModel.onClickSize.observe(this) {
            viewModel.selectedSizeTag.value = it
            sizeAdapter?.notifyDataSetChanged()
        }
        // 色が切り変わる
        viewModel.selectedColor.observe(this) {
            sizeAdapter?.notifyDataSetChanged()
        }
        // サイズ在庫数限の変更
        viewModel.storeStockList.observe(this) {
            sizeAdapter?.notifyDataSetChanged()
        }

        FirebaseAnalyticManager.sendViewEvent("ColorSizeSelectionViewController")

        return binding.root
    }
}

/*
 * Shows a bottom sheet where the user picks one option for a single narrowing category, passed in
 * the arguments under "category". onCreateDialog inflates the layout, picks that category's enum
 * values, and hands them to a CheckBoxListAdapter. The adapter and this sheet share the
 * activity-scoped ProductNarrowViewModel. Taps write into its LiveData, and the observers here
 * redraw the list. When the dialog is shown, the sheet is stretched to the screen height minus the
 * pixel value from convertDp2Px.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetCheckBoxBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.PriceCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SexCategories
import com.calvotro.freaksstoreapp.db.remote.model.request.SustainableItemCategories
import com.calvotro.freaksstoreapp.util.convertDp2Px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * チェックボックスの項目を選択できる
 */
class CheckBoxBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentBottomSheetCheckBoxBinding
    var category: ProductNarrowCategories? = null
    /**
     * Scoped to the activity, so a selection made here outlives the sheet and can be read by other
     * screens of that activity.
     */
    val viewModel: ProductNarrowViewModel by activityViewModels()
    var adapter: CheckBoxListAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_bottom_sheet_check_box,
            null,
            false
        )
        binding.fragment = this

        // A missing or differently typed argument leaves category null, so no adapter is attached
        // and the list shows nothing.
        category = arguments?.getSerializable("category") as? ProductNarrowCategories
        binding.category = category

        // Only SEX, PRICE_TYPE and SUSTAINABLE_ITEM get items; any other category passes null,
        // which the adapter reports as zero rows.
        category?.let { category ->
            val categoryItems = when (category) {
                ProductNarrowCategories.SEX -> SexCategories.values().toList()
                ProductNarrowCategories.PRICE_TYPE -> PriceCategories.values().toList()
                ProductNarrowCategories.SUSTAINABLE_ITEM -> SustainableItemCategories.values()
                    .toList()
                else -> null
            }
            adapter = CheckBoxListAdapter(viewModel, categoryItems, category)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Every row is redrawn on each change, because choosing one option also clears the mark on
        // the previously chosen row.
        viewModel.selectedSex.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedPriceType.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        viewModel.selectedSustainable.observe(this) {
            adapter?.notifyDataSetChanged()
        }

        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(binding.root)

            // Sizing waits until the dialog is shown, and the container is then looked up by the
            // design_bottom_sheet id.
            setOnShowListener { dialog ->
                val dialog = dialog as? BottomSheetDialog
                val bottomSheet =
                    dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // System display metrics give the full screen height in pixels, not the height of
                // this window.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                bottomSheet?.apply {
                    layoutParams.height = screenHeight - convertDp2Px(requireContext()).toInt()
                    BottomSheetBehavior.from(this).apply {
                        // The peek height is set equal to the layout height, so the sheet opens at
                        // its full height instead of partly collapsed.
                        peekHeight = screenHeight - convertDp2Px(requireContext()).toInt()
                    }
                }
            }
        }
    }
}

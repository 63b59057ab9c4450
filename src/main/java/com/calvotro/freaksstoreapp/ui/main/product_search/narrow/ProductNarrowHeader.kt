/*
 * Shows the expandable header row for one narrowing category, with its title and a summary of the
 * current selection read from the view model. Bind stores the binding, fills in the summary and
 * the expanded flag, and wires a click handler. The click toggles the group, refreshes the flag,
 * recolours the price header, and posts the category to the view model. The expandable group
 * arrives through setExpandableGroup, and until then toggling does nothing.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.HeaderProductNarrowBinding
import com.calvotro.freaksstoreapp.db.remote.model.request.ProductNarrowCategories
import com.calvotro.freaksstoreapp.util.toPriceText
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

class ProductNarrowHeader(val category: ProductNarrowCategories, val viewModel: ProductNarrowViewModel) :
    BindableItem<HeaderProductNarrowBinding>(), ExpandableItem {
    /**
     * Keeps the last bound binding so that the click handler and setBackGroundColor can reach the
     * views; it is null before the first bind.
     */
    @JvmField
    var binding: HeaderProductNarrowBinding? = null

    /**
     * While this is null, a click toggles nothing and isExpanded is bound as null.
     */
    @JvmField
    var expandableGroup: ExpandableGroup? = null
    override fun getLayout() = R.layout.header_product_narrow
    override fun bind(viewBinding: HeaderProductNarrowBinding, position: Int) {
        viewBinding.apply {
            binding = viewBinding
            title = category.title
        }
        // Builds the summary for each category; for example, PRICE with the pair (null, 5000)
        // joins 0 and 5000, each formatted by toPriceText, with " ~ ". BRAND joins brand names
        // with commas, and unlisted categories give null.
        val selected: String? = when (category) {
            ProductNarrowCategories.PRICE -> {
                viewModel.selectedPriceRange.value?.let {
                    "${(it.first ?: 0).toPriceText()} ~ ${(it.second ?: 173800).toPriceText()}"
                }
            }
            ProductNarrowCategories.SEX -> viewModel.selectedSex.value?.title
            ProductNarrowCategories.CATEGORY -> viewModel.selectedCategory.value?.displayName
            ProductNarrowCategories.SHOP -> viewModel.selectedShopCategory.value?.displayName
            ProductNarrowCategories.PRICE_TYPE -> viewModel.selectedPriceType.value?.title
            ProductNarrowCategories.SUSTAINABLE_ITEM -> viewModel.selectedSustainable.value?.title
            ProductNarrowCategories.BRAND -> viewModel.selectedBrandList.value?.joinToString(",") {
                it.name.toString()
            }
            else -> {
                null
            }
        }

        binding?.selectedText = selected
        // An empty brand list joins to an empty string, so it counts as unselected, just like
        // null.
        binding?.isSelectedValue = !selected.isNullOrEmpty()
        binding?.isExpanded = expandableGroup?.isExpanded

        binding?.root?.setOnClickListener {
            // The toggle must run first so that the isExpanded read and the recolouring reflect
            // the new state.
            expandableGroup?.onToggleExpanded()
            binding?.isExpanded = expandableGroup?.isExpanded
            if (category == ProductNarrowCategories.PRICE) {
                setBackGroundColor()
            }
            viewModel.onClickNarrowItem.value = category
        }

        // Only the price header shows the image view.
        binding?.image?.visibility = if (category == ProductNarrowCategories.PRICE) {
            View.VISIBLE
        } else {
            View.GONE
        }


    }

    // Highlights the header while expanded, otherwise restores the theme's window background
    fun setBackGroundColor() {
        binding?.let { binder ->
            val color = if (expandableGroup?.isExpanded == true) {
                val res = binder.root.resources
                ResourcesCompat.getColor(res, R.color.price_range_background, null)
            } else {
                binder.root?.context?.let {
                    val tv = TypedValue()
                    it.theme?.resolveAttribute(android.R.attr.windowBackground, tv, true)
                    tv.data
                }
            }
            color?.let { binder.root.setBackgroundColor(it) }
        }
    }

    /**
     * Groupie's ExpandableGroup calls this when it is built around this header, which enables
     * click toggling.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

}

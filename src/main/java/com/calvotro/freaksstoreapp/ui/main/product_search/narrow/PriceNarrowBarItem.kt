/*
 * Binds a two-thumb range seek bar to the view model's selected price range. On bind it fixes the
 * bar's range, places the thumbs from the stored pair, and labels each thumb with price text.
 * While the user drags, only the labels change. The view model is written once, when the touch is
 * released.
 */
package com.calvotro.freaksstoreapp.ui.main.product_search.narrow

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemPticeNarrowBarBinding
import com.calvotro.freaksstoreapp.util.toPriceText
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.xwray.groupie.databinding.BindableItem

class PriceNarrowBarItem(val viewModel: ProductNarrowViewModel) : BindableItem<ItemPticeNarrowBarBinding>() {
    override fun getLayout() = R.layout.item_ptice_narrow_bar
    override fun bind(viewBinding: ItemPticeNarrowBarBinding, position: Int) {
        viewBinding.rangeBar.apply {
            // These bounds match the fallbacks below, so an unset range shows the full bar.
            setRange(0f, 173800f, 1f)
            // A null pair or a null end falls back to the matching bound; for example, the pair
            // (1000, null) puts the thumbs at 1000 and 173800.
            setProgress(
                viewModel.selectedPriceRange.value?.first?.toFloat() ?: 0f,
                viewModel.selectedPriceRange.value?.second?.toFloat() ?: 173800f
            )
            leftSeekBar.userText2Draw = (viewModel.selectedPriceRange.value?.first ?: 0).toPriceText()
            rightSeekBar.userText2Draw = (viewModel.selectedPriceRange.value?.second ?: 173800).toPriceText()
            leftSeekBar.thumbDrawableId = R.drawable.white_circle
            rightSeekBar.thumbDrawableId = R.drawable.black_circle
            setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float
                ) {
                    // The labels track the drag live; toInt truncates, so a value of 99.7 is
                    // labelled as 99.
                    viewBinding.rangeBar.leftSeekBar.userText2Draw = leftValue.toInt().toPriceText()
                    viewBinding.rangeBar.rightSeekBar.userText2Draw = rightValue.toInt().toPriceText()
                }

                override fun onStartTrackingTouch(view: RangeSeekBar) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar) {

                    // Writing here rather than in onRangeChanged updates the view model once per
                    // gesture, not on every drag step, with both thumbs' progress truncated to
                    // Int.
                    viewModel.selectedPriceRange.value = Pair(
                        view.leftSeekBar.progress.toInt(),
                        view.rightSeekBar.progress.toInt()
                    )
                }

            })

        }
    }

}

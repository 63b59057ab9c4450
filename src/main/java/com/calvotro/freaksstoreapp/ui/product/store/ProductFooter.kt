package com.calvotro.freaksstoreapp.ui.product.store

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FooterStoreAreaBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Blank space closing the store list.
 */
class ProductFooter : BindableItem<FooterStoreAreaBinding>() {

    override fun getLayout(): Int = R.layout.footer_store_area

    override fun bind(viewBinding: FooterStoreAreaBinding, position: Int) {
        // Nothing to bind: the footer is static blank space.
    }
}

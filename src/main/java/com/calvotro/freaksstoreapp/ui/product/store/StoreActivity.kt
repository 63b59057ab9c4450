package com.calvotro.freaksstoreapp.ui.product.store

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityStoreBinding
import com.calvotro.freaksstoreapp.util.replaceFragment

/**
 * Hosts the list of stores dealing in the chosen product. The extras "product" (ProductData) and
 * "selected_product" (the Product of the chosen color and size) are handed on as its arguments.
 */
class StoreActivity : AppCompatActivity() {
    lateinit var binding: ActivityStoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store)

        val fragment = DealingStoreListDialogFragment()
        fragment.arguments = intent?.extras ?: Bundle()
        replaceFragment(fragment)
    }
}

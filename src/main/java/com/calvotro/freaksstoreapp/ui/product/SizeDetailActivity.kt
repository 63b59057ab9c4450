/*
 * Sets the size detail layout and places a SizeDetailFragment in it. The "product" extra is copied
 * into the fragment's arguments under the same key.
 */
package com.calvotro.freaksstoreapp.ui.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivitySizeDetailBinding
import com.calvotro.freaksstoreapp.util.replaceFragment

/**
 * Shows the size chart of the product whose product_number is the "product" extra.
 */
class SizeDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivitySizeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_size_detail)

        val fragment = SizeDetailFragment()
        val bundle = Bundle()
        // When the extra is missing, the key holds null. The fragment treats that as having no
        // product number and sends no request.
        bundle.putString("product", intent?.getStringExtra("product"))
        fragment.arguments = bundle
        replaceFragment(fragment)
    }
}

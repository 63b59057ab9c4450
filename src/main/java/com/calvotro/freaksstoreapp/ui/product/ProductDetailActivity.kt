/*
 * Shows a product detail screen for a product passed in the launching intent. The product is bound
 * to the layout and handed to a detail fragment through its arguments. The purchase button opens
 * the product's page on the site in a browser. The store button clears the view model's size
 * selection and opens a ColorSizeSelectBottomSheetFragment. Both buttons report to KARTE, and
 * creating the screen sends view events to Firebase and KARTE.
 */
package com.calvotro.freaksstoreapp.ui.product

import com.calvotro.freaksstoreapp.BuildConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ActivityProductDetailBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.util.ACConstant
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.KarteUtils
import com.calvotro.freaksstoreapp.util.replaceFragment
import io.karte.android.tracking.Tracker

class ProductDetailActivity : AppCompatActivity() {
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Null when the intent has no "product" extra or it is not a ProductData, so every use below
     * reads it null-aware.
     */
    private var product: ProductData? = null
    lateinit var binding: ActivityProductDetailBinding

    //// back
    fun onClickClose(view: View) {
        // Exposed to the layout through binding.activity, which onCreate sets.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.activity = this

        product = intent?.getSerializableExtra("product") as? ProductData
        binding.product = product

        val fragment = ProductDetailFragment()
        val bundle = Bundle()
        // The value is the whole ProductData, or null.
        bundle.putSerializable(ACConstant.KEY_BUNDLE_PRODUCT_DATA, product)
        fragment.arguments = bundle
        replaceFragment(fragment)

        // set up toolbar
        setSupportActionBar(binding.toolbar)

        // purchase button
        binding.purchaseButton.setOnClickListener {
            product?.let { product ->
                val id = product.id
            }
            // browser
            val productNumber = product?.product_number ?: return@setOnClickListener
            // For product number 123 this gives SITE_BASE_URL + "item/123.html" followed by the
            // fixed utm query.
            val uri = Uri.parse(BuildConfig.SITE_BASE_URL + "item/${productNumber}.html?utm_source=brand_app&utm_medium=app&utm_content=item_detail")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            //KARTE
            KarteUtils.sendViewItem(viewModel.product.value!!, true, false)
        }

        // store button
        binding.storeButton.setOnClickListener {
            // Resets the size selection in this activity's view model before the sheet opens.
            viewModel.onClickSize.value = null
            val bottomSheet = ColorSizeSelectBottomSheetFragment()
            bottomSheet.arguments = Bundle()
            bottomSheet.show(supportFragmentManager, null)
            //KARTE
            KarteUtils.sendViewItem(viewModel.product.value!!, false, true)
        }

        // event
        FirebaseAnalyticManager.sendViewEvent("ProductDetailViewController")
        // KARTE
        Tracker.view("item_detail", "商品詳細")
    }
}

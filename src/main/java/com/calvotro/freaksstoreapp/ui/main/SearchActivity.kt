package com.calvotro.freaksstoreapp.ui.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.product_search.ProductSearchFragment
import com.calvotro.freaksstoreapp.util.replaceFragment

/**
 * Product search screen (bottom-nav search, home "store search"). Hosts ProductSearchFragment,
 * which reads its search conditions from this activity's intent data when there is one.
 */
class SearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            replaceFragment(ProductSearchFragment())
        }
    }
}

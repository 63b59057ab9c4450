/*
 * Inflates the shopping web view layout and, when the arguments carry a "url" string, loads it
 * once in the FreaksWebView's inner web view each time the view is created.
 */
package com.calvotro.freaksstoreapp.ui.main.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentShoppingWebViewBinding
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView

/**
 * Web page of a news item tagged "webview": loads the argument url in the app's web view.
 */
class ShoppingWebViewFragment : Fragment() {

    lateinit var binding: FragmentShoppingWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_web_view, container, false)

        // requireArguments throws when the fragment has no arguments at all. A missing "url" key
        // or a null inner webView only skips the load.
        requireArguments().getString("url")?.let { url ->
            binding.root.findViewById<FreaksWebView>(R.id.freakWebView).webView?.loadUrl(url)
        }
        return binding.root
    }
}

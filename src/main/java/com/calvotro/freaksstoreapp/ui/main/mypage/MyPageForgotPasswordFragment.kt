/*
 * Loads URL, the site base URL followed by "password_reminder/", into the webView of the layout's
 * FreaksWebView each time the fragment's view is created.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentFogotPasswordBinding
import com.calvotro.freaksstoreapp.ui.view.FreaksWebView

/**
 * Opens the store website's password-reminder page in the layout's web view.
 */
class MyPageForgotPasswordFragment : Fragment() {

    lateinit var binding: FragmentFogotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fogot_password, container, false)
        binding.lifecycleOwner = this
        // webView is nullable, and when it is null no page loads.
        binding.root.findViewById<FreaksWebView>(R.id.freakWebView).webView?.loadUrl(URL)
        return binding.root
    }

    companion object {
        /**
         * Joined at compile time with no separator added between the base URL and the path.
         */
        const val URL = BuildConfig.SITE_BASE_URL + "password_reminder/"
    }
}

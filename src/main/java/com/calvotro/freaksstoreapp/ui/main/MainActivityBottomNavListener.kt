/*
 * Handles bottom navigation taps for MainActivity. The search tab does not navigate. If a
 * WebViewFragment is on screen, it runs a script in the page that clicks the first element with
 * the search-modal trigger class, logs an analytics event and shows the activity's back button.
 * The other tabs each log their own analytics parameter and navigate to the destination whose id
 * equals the menu item id. They pass a "url" built from the site base URL. The return value tells
 * the view whether to mark the tapped item as selected.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.calvotro.freaksstoreapp.BuildConfig
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.webview.WebViewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivityBottomNavListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val bundle = Bundle()
        // Without a NavController reachable from nav_host_fragment, the tap is refused and the
        // selection stays unchanged.
        val navController =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.findNavController()
                ?: return false
        if (item.itemId == R.id.navigation_search) {
            run getFragment@{
                val shownFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                        .childFragmentManager.fragments[0]
                // Compares exact class names, so a subclass of WebViewFragment does not match and
                // the tap only returns true.
                if (shownFragment.javaClass.name == WebViewFragment::class.java.name) {
                    // Opens the search modal of the web page
                    (shownFragment as WebViewFragment).binding.freakWebView.webView?.loadUrl(
                        """
            javascript:
            var elements = document.getElementsByClassName('header-detail-search-modal-trigger');
            if(elements.length){
                elements[0].click();
            }
	"""
                    )
                    (shownFragment.activity as MainActivity).run {
                        val bundle = Bundle()
                        bundle.putString(
                            GA_BOTTOM_NAVI_EVENT,
                            GA_BOTTOM_NAVI_PARAMETER_SEARCH
                        )
                        logGA(bundle)
                        binding.back.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Kept apart from bundle: bundle carries the navigation arguments, analyticsBundle
            // only the analytics parameter.
            val analyticsBundle = Bundle()
            when (item.itemId) {
                R.id.navigation_home -> {
                    // Home passes the bare base URL; the tabs below append a path, e.g. the cart
                    // tab passes SITE_BASE_URL + "cart/".
                    bundle.putString(
                        "url",
                        BuildConfig.SITE_BASE_URL
                    )
                    analyticsBundle.putString(
                        activity.GA_BOTTOM_NAVI_EVENT,
                        activity.GA_BOTTOM_NAVI_PARAMETER_HOME
                    )
                    activity.analytics?.logEvent(activity.GA_BOTTOM_NAVI_EVENT, analyticsBundle)
                }
                R.id.navigation_mypage -> {
                    bundle.putString(
                        "url",
                        BuildConfig.SITE_BASE_URL + "mypage/"
                    )
                    analyticsBundle.putString(activity.GA_BOTTOM_NAVI_EVENT, activity.GA_BOTTOM_NAVI_PARAMETER_MY_PAGE)
                    activity.analytics?.logEvent(activity.GA_BOTTOM_NAVI_EVENT, analyticsBundle)
                }
                R.id.navigation_other -> {
                    bundle.putString(
                        "url",
                        BuildConfig.SITE_BASE_URL + "favorite/item/"
                    )
                    analyticsBundle.putString(
                        activity.GA_BOTTOM_NAVI_EVENT,
                        activity.GA_BOTTOM_NAVI_PARAMETER_FAVORITE
                    )
                    activity.analytics?.logEvent(activity.GA_BOTTOM_NAVI_EVENT, analyticsBundle)
                }
                R.id.navigation_store -> {
                    bundle.putString(
                        "url",
                        BuildConfig.SITE_BASE_URL + "cart/"
                    )
                    analyticsBundle.putString(
                        activity.GA_BOTTOM_NAVI_EVENT,
                        activity.GA_BOTTOM_NAVI_PARAMETER_CART
                    )
                    activity.analytics?.logEvent(activity.GA_BOTTOM_NAVI_EVENT, analyticsBundle)
                }
                R.id.navigation_search -> {
                    analyticsBundle.putString(
                        activity.GA_BOTTOM_NAVI_EVENT,
                        activity.GA_BOTTOM_NAVI_PARAMETER_SEARCH
                    )
                    activity.analytics?.logEvent(activity.GA_BOTTOM_NAVI_EVENT, analyticsBundle)
                    return false
                }
            }
            // The menu item id doubles as the destination id, so menu and nav graph ids must
            // match; an id not listed above navigates with an empty bundle.
            navController.navigate(item.itemId, bundle)
        }
        // True marks the tapped item as selected, which for the search tab happens whether or not
        // a WebViewFragment was showing.
        return true
    }
}

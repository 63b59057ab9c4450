/*
 * Opens the screen that the current header image links to. A topic link runs a navigation action
 * from home, and a product link switches the bottom navigation to the search tab. Other link
 * types, or a missing image or link type, do nothing.
 */
package com.calvotro.freaksstoreapp.ui.main

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.model.response.HeaderImage
import com.calvotro.freaksstoreapp.db.remote.model.response.HomeHeaderData

class MainActivityHomeHeaderObserver(val activity: MainActivity): Observer<HomeHeaderData?> {
    override fun onChanged(it: HomeHeaderData?) {
        // The !! throws if a null value is ever posted.
        it!!.currentImage?.linkScreenType?.also { type: HeaderImage.LinkScreenType ->
            when (type) {
                HeaderImage.LinkScreenType.TOPIC -> {
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_home_to_topics_tab_fragment)
                }
                HeaderImage.LinkScreenType.PRODUCT -> {
                    activity.binding.bottomNavigation.setSelectedItemId(com.calvotro.freaksstoreapp.R.id.navigation_search)
                }
                else -> {}
            }
        }
    }
}

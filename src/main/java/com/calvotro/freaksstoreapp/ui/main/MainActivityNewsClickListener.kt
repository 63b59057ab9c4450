/*
 * On a news click, marks the home screen as no longer shown in the view model, then navigates from
 * home to the news screen.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.view.View
import androidx.navigation.findNavController
import com.calvotro.freaksstoreapp.R

class MainActivityNewsClickListener(private val activity: MainActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.isShownHomeScreen.value = false
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_home_to_news)
    }
}

package com.calvotro.freaksstoreapp.ui.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.calvotro.freaksstoreapp.R

/**
 * Notice (news) list, opened from the header bell when logged in. Runs the app's nav graph from
 * navigation_news_list in its own nav host (id nav_host_fragment, as NewsListFragment looks it
 * up), so the list's detail and web destinations open here and back returns to the list.
 */
class NoticeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(
                FragmentContainerView(context).apply { id = R.id.nav_host_fragment },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
        })
        setSupportActionBar(toolbar)
        setTitle(R.string.news_navigation_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply {
            setStartDestination(R.id.navigation_news_list)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}

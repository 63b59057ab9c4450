/*
 * Shows the topics screen as a ViewPager2 with one page and one tab per TopicCategories constant,
 * hosted inside MainActivity. onCreate and onResume both set up the activity's shared toolbar and
 * header: the logo and notification icons are hidden, and the back button and header text are
 * shown. onViewCreated attaches the pager adapter and a TabLayoutMediator, then a listener that
 * switches tab text styles and sends a Karte view event on each selection. The listener is
 * registered after attach, so the initial tab-0 selection never reaches it, and the end of
 * onViewCreated styles and tracks tab 0 by hand.
 */
package com.calvotro.freaksstoreapp.ui.main.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentTopicsTabBinding
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.karte.android.tracking.Tracker
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class TopicsTabFragment: Fragment(), CoroutineScope by MainScope() {
    lateinit var binding: FragmentTopicsTabBinding

    lateinit var adapter: TopicsTabPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the host activity is MainActivity, so this fragment
        // must only be shown from there.
        val activity = (activity as MainActivity)
        // This local shadows the fragment's own binding field, which is not inflated until
        // onCreateView, so every change in onCreate targets the activity's views.
        val binding = activity.binding
        val title = getString(R.string.title_topic)
        binding.toolbar.title = title
        activity.invalidateOptionsMenu()
        activity.binding.iconLogo.visibility = View.GONE
        activity.binding.iconNotification.visibility = View.GONE
        activity.binding.notificationBadge.visibility = View.GONE
        activity.binding.back.visibility = View.VISIBLE
        activity.binding.headerText.visibility = View.VISIBLE

        activity.binding.headerText.setText(R.string.title_topic)

        // Pops this fragment off the parent back stack first, then runs the activity's cleanup
        // using the activity captured in onCreate.
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
            activity.removeOtherFragment()
            activity.setImagedHeaderNotification()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics_tab, container, false)
        // Sent on every view creation, so coming back from the back stack sends it again.
        FirebaseAnalyticManager.sendViewEvent("NewsViewController")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Repeats the onCreate header setup because another screen may have changed the shared toolbar
     * while this one was stopped; it also clears isExistNotification so the badge stays hidden.
     */
    override fun onResume() {
        super.onResume()
        val activity = (activity as MainActivity)
        activity.binding.toolbar.title = getString(R.string.title_topic)

        activity.invalidateOptionsMenu()
        activity.binding.iconLogo.visibility = View.GONE
        activity.binding.iconNotification.visibility = View.GONE
        activity.viewModel.isExistNotification.value = false
        activity.binding.notificationBadge.visibility = View.GONE
        activity.binding.back.visibility = View.VISIBLE
        activity.binding.headerText.visibility = View.VISIBLE


        activity.binding.headerText.setText(R.string.title_topic)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view: a FragmentStateAdapter serves a single ViewPager2 and takes its
        // pages back from the state the old view saved.
        adapter = TopicsTabPagerAdapter(this)
        binding.viewpager.adapter = adapter

        val listCategory = EnumSet.allOf(TopicCategories::class.java).toList()
        val total = listCategory.size
        // The limit equals the page count, so once a category page is created it stays alive while
        // swiping instead of being rebuilt.
        binding.viewpager.offscreenPageLimit = total


        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            // The tab shows its category value (ALL, MENS, ...), which also keys STAFF_START_CATEGORY_IDS.
            tab.text = adapter.listCategory[position].value
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only TextViews inside the tab whose text matches tab.text are restyled; other
                // matching views are skipped.
                val textViewList = arrayListOf<View>()
                tab.view.findViewsWithText(textViewList, tab.text, View.FIND_VIEWS_WITH_TEXT)

                // The event names embed the tab text, so renaming a category value changes the
                // tracked screen name.
                Tracker.view("others_topics<${tab.text}>", "その他タブ_トピックス<${tab.text}>")
                val tagName = BuildConfig.STAFF_START_CATEGORY_IDS[tab.text]
                for (view in textViewList) {
                    if (view is TextView) {
                        TextViewCompat.setTextAppearance(view, R.style.TopicsSelectedTabText)
                    }
                }
            }

            // Returns the tab to the normal style, so at most one tab shows TopicsSelectedTabText
            // at a time.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textViewList = arrayListOf<View>()
                tab.view.findViewsWithText(textViewList, tab.text, View.FIND_VIEWS_WITH_TEXT)
                for (view in textViewList) {
                    if (view is TextView) {
                        TextViewCompat.setTextAppearance(view, R.style.TopicsTabText)
                    }
                }
            }

        })

        // The !! throws if there are no tabs, which happens when TopicCategories has no constants.
        val firstTab = binding.tabLayout.getTabAt(0)!!

        val textViewList = arrayListOf<View>()
        firstTab.view.findViewsWithText(textViewList, firstTab.text, View.FIND_VIEWS_WITH_TEXT)

        // Same event as onTabSelected, sent by hand for the initially shown tab.
        Tracker.view(
            "others_topics<${firstTab.text}>",
            "その他タブ_トピックス<${firstTab.text}>"
        )
        for (view in textViewList) {
            if (view is TextView) {
                TextViewCompat.setTextAppearance(view, R.style.TopicsSelectedTabText)
            }
        }

    }

}

/*
 * Supplies one ItemTopicsTabFragment per TopicCategories constant in declaration order, which is
 * how EnumSet iterates. Each page gets its enum constant in its arguments under
 * "ARG_CATEGORY_VALUE".
 */
package com.calvotro.freaksstoreapp.ui.main.topics

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.EnumSet

class TopicsTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Built the same way as the fragment's list, so page positions and tab labels refer to the
     * same categories.
     */
    val listCategory = EnumSet.allOf(TopicCategories::class.java).toList()

    override fun getItemCount(): Int = listCategory.size

    override fun createFragment(position: Int): Fragment {
        val category = listCategory[position]

        val fragment = ItemTopicsTabFragment()
        val args = Bundle()
        args.putSerializable("ARG_CATEGORY_VALUE", category)
        fragment.arguments = args
        return fragment

    }
}

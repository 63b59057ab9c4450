/*
 * Supplies the two fixed pages of the change-info pager: position 0 is ChangeInfoFragment and any
 * other position is ChangeAddressFragment. Each page receives the same user object as a "user"
 * fragment argument (null when none was given). Because the data travels in the arguments, it is
 * still available if FragmentStateAdapter restores the page later.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvotro.freaksstoreapp.db.remote.model.response.UserXmlResponse

class MypageChangeInfoPagerAdapter(
    activity: FragmentActivity,
    private val userData: UserXmlResponse?,
) : FragmentStateAdapter(activity) {

    /**
     * The page count is fixed at two, so createFragment is only called with positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        var fragment = when (position) {
            0 -> {
                ChangeInfoFragment().apply {
                    val fragmentBundle = Bundle()
                    fragmentBundle.putSerializable("user", userData)
                    arguments = fragmentBundle
                }
            }
            else -> {
                ChangeAddressFragment().apply {
                    val fragmentBundle = Bundle()
                    fragmentBundle.putSerializable("user", userData)
                    arguments = fragmentBundle
                }
            }
        }
        return fragment
    }
}

/*
 * Feeds the home banner pager. getCount and getItem read the shared HomeViewModel's bannerData
 * directly, so the adapter keeps no list of its own and has to be told through
 * notifyDataSetChanged when bannerData changes. Each page is a BannerFragment built from one
 * BannerImage stored in its arguments, so a page recreated by the state adapter gets its image
 * back from those arguments. BannerFragment gets the same activity-scoped view model and writes a
 * tapped image to onClickBanner.
 */
package com.calvotro.freaksstoreapp.ui.main.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemHomeBannerBinding
import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel

/**
 * One page per image of the view model's banner data. A tap on a page publishes its image through
 * onClickBanner.
 */
class BannerAdapter(fragmentManager: FragmentManager, val viewModel: HomeViewModel) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns 0 while bannerData or its images are null, so the pager stays empty until the banner
     * response arrives.
     */
    override fun getCount(): Int = viewModel.bannerData.value?.images?.size ?: 0

    /**
     * The pager only asks for positions below getCount, which is nonzero only once bannerData is
     * set.
     */
    override fun getItem(position: Int): Fragment =
        BannerFragment.newInstance(viewModel.bannerData.value!!.images[position])

    /**
     * New banner data replaces every page rather than keeping the pages of the old data.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    class BannerFragment : Fragment() {
        private val viewModel: HomeViewModel by activityViewModels()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding: ItemHomeBannerBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_home_banner, container, false)
            // image is null when the argument is missing, and then a tap does nothing.
            val image = arguments?.getSerializable(ARG_BANNER_IMAGE) as? BannerImage
            binding.setData(image)
            binding.root.setOnClickListener {
                image?.let { viewModel.onClickBanner.value = it }
            }
            return binding.root
        }

        companion object {
            private const val ARG_BANNER_IMAGE = "ARG_BANNER_IMAGE"

            fun newInstance(image: BannerImage) = BannerFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_BANNER_IMAGE, image) }
            }
        }
    }
}

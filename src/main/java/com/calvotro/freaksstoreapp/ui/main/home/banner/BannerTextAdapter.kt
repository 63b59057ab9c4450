/*
 * Does for the banner captions what BannerAdapter does for the images. It takes the same count
 * from HomeViewModel.bannerData and the same image for each position, so caption page i belongs to
 * banner image i and the two pagers can be kept in step by index. BannerTextFragment only binds
 * the BannerImage from its arguments and has no click handling or view model.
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
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemHomeBannerTextBinding
import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel

/**
 * The title and subtitle of each banner image, one page per image, in the banner's order.
 */
class BannerTextAdapter(fragmentManager: FragmentManager, val viewModel: HomeViewModel) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Has to match BannerAdapter.getCount so both pagers have the same pages; it is 0 until
     * bannerData has images.
     */
    override fun getCount(): Int = viewModel.bannerData.value?.images?.size ?: 0

    override fun getItem(position: Int): Fragment =
        BannerTextFragment.newInstance(viewModel.bannerData.value!!.images[position])

    /**
     * New banner data replaces every page rather than keeping the pages of the old data.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    class BannerTextFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding: ItemHomeBannerTextBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_home_banner_text, container, false)
            // A missing argument binds null into the layout.
            binding.setData(arguments?.getSerializable(ARG_BANNER_IMAGE) as? BannerImage)
            return binding.root
        }

        companion object {
            private const val ARG_BANNER_IMAGE = "ARG_BANNER_IMAGE"

            fun newInstance(image: BannerImage) = BannerTextFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_BANNER_IMAGE, image) }
            }
        }
    }
}

/*
 * Runs a store home screen: a banner pager with a matching text pager and tab dots, a vertical
 * topics list, and two horizontal product lists, all drawn from the shared HomeViewModel. LiveData
 * observers only tell the adapters to redraw, since the adapters read the view model themselves.
 * The banner moves on by itself every 3 seconds. Each page selection restarts that countdown, and
 * the last page schedules a jump back to page 0. onResume starts the auto-paging and the
 * promotion-text rotation, and onPause stops both; the isForeground flag guards work that still
 * runs after a pause.
 */
package com.calvotro.freaksstoreapp.ui.main.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentHomeBinding
import com.calvotro.freaksstoreapp.ui.main.MainViewModel
import com.calvotro.freaksstoreapp.ui.main.home.banner.BannerAdapter
import com.calvotro.freaksstoreapp.ui.main.home.banner.BannerTextAdapter
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.fadeOutIn

import io.karte.android.tracking.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own banner page listener, registered in onResume and removed in onPause, so
 * banner callbacks only arrive while it is resumed.
 */
class HomeFragment : Fragment(), ViewPager.OnPageChangeListener {
    val viewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: FragmentHomeBinding

    /**
     * Last banner scroll state; onPageScrolled uses it to skip scroll events while the pager is
     * idle.
     */
    private var mScrollState: Int = 0

    var bannerAdapter: BannerAdapter? = null
    var bannerTextAdapter: BannerTextAdapter? = null
    var topicsAdapter: TopicsAdapter? = null
    var newProductAdapter: HomeProductListAdapate? = null
    var hotProductAdapter: HomeProductListAdapate? = null
    /**
     * True only between onResume and onPause; auto-advance and the text rotation check it before
     * touching views.
     */
    private var isForeground = false
    /**
     * Countdown that moves the banner one page forward; replaced on each selection of a page that
     * is not the last.
     */
    private var bannerSwipeJob: Job? = null
    /**
     * Countdown that returns the banner from its last page to page 0.
     */
    private var bannerRewindJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticManager.sendViewEvent("HomeViewController")
        Tracker.view("home", "ホーム")

        // The view model gets this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )

        binding.fragment = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Banner pages are hosted through the child fragment manager, so they belong to this
        // fragment.
        bannerAdapter = BannerAdapter(childFragmentManager, viewModel)
        binding.banner.adapter = bannerAdapter

        binding.tabLayout.setupWithViewPager(binding.banner, true)

        bannerTextAdapter = BannerTextAdapter(childFragmentManager, viewModel)
        binding.bannerText.adapter = bannerTextAdapter
        // The text pager cannot be swiped; its position follows the banner through this fragment's
        // listener methods.
        binding.bannerText.setPagingEnabled(false)

        topicsAdapter = TopicsAdapter(
            viewModel
        )
        binding.topicRecyclerView.adapter = topicsAdapter
        binding.topicRecyclerView.layoutManager = LinearLayoutManager(this.context)

        newProductAdapter = HomeProductListAdapate(
            viewModel, HomeProductListAdapate.HomeProductType.NEW
        )
        binding.newProductRecyclerView.adapter = newProductAdapter
        val newProductLayoutManager = LinearLayoutManager(context)
        newProductLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.newProductRecyclerView.layoutManager = newProductLayoutManager

        hotProductAdapter = HomeProductListAdapate(
            viewModel, HomeProductListAdapate.HomeProductType.HOT
        )
        binding.hotProductRecyclerView.adapter = hotProductAdapter
        val hotProductLayoutManager = LinearLayoutManager(context)
        hotProductLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.hotProductRecyclerView.layoutManager = hotProductLayoutManager

        binding.viewAllTopic.setOnClickListener {
            viewModel.listenerOnClickAllTopics()
        }

        /**
         * LiveData observers
         */
        viewModel.bannerData.observe(viewLifecycleOwner, Observer { item ->
            bannerAdapter?.notifyDataSetChanged()
            // Both pagers read the same bannerData, so both are refreshed together.
            bannerTextAdapter?.notifyDataSetChanged()
        })

        viewModel.hotList.observe(viewLifecycleOwner, Observer { item ->
            newProductAdapter?.notifyDataSetChanged()
            // Any hotList change redraws both the new and the hot product rows.
            hotProductAdapter?.notifyDataSetChanged()
        })

        viewModel.staffStartTopicsListForHome.observe(viewLifecycleOwner, Observer {
            topicsAdapter?.notifyDataSetChanged()
        })

        return binding.root
    }

    override fun onPageScrollStateChanged(state: Int) {
        mScrollState = state
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            try {
                // Once a swipe settles, the text pager jumps to the banner's page without
                // animation; an IllegalArgumentException here is ignored.
                binding.bannerText.setCurrentItem(binding.banner.currentItem, false)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) return
        // Copies the banner's horizontal scroll onto the text pager and keeps the text pager's
        // vertical offset. For example, banner scrollX 720 puts the text pager at x 720.
        val positionBanner = binding.banner.scrollX
        val positionText = binding.bannerText.scrollY
        binding.bannerText.scrollTo(positionBanner, positionText)
    }

    override fun onPageSelected(position: Int) {
        // With no banner data, size is 0 and size - 1 is -1, so no position counts as last.
        val size = viewModel.bannerData.value?.images?.size ?: 0

        // With 4 images, position 3 is last. Three seconds later the banner is set to 0, which
        // calls onPageSelected(0) and starts forward paging again.
        if (position == size - 1) {
            bannerSwipeJob?.cancel()
            bannerRewindJob = GlobalScope.launch {
                // The child coroutine only waits 3000 ms; join suspends until it finishes or is
                // cancelled.
                val mainBannerPaging = launch {
                    delay(3000)
                }
                mainBannerPaging.join()
                // The pager is changed on the main thread, because GlobalScope runs on a
                // background dispatcher by default.
                withContext(Dispatchers.Main) {
                    binding.banner.currentItem = 0
                }
            }
        } else {
            bannerRewindJob?.cancel()
            bannerSwipeJob?.cancel()
            // Both old countdowns are cancelled first, so a manual swipe also restarts the
            // 3-second timer.
            bannerSwipeJob = GlobalScope.launch {
                val mainBannerPaging = launch {
                    delay(3000)
                }
                mainBannerPaging.join()
                withContext(Dispatchers.Main) {
                    try {
                        if (isForeground)
                            // Raising currentItem calls onPageSelected again, which keeps the
                            // cycle going.
                            binding.banner.currentItem += 1
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops banner callbacks before cancelling the jobs, so no callback schedules a new
        // countdown after the pause.
        binding.banner.removeOnPageChangeListener(this)
        isForeground = false
        bannerSwipeJob?.cancel()
        bannerRewindJob?.cancel()
        promotionTextHandler.removeCallbacks(promotionTextRunnable)
    }

    override fun onResume() {
        super.onResume()
        binding.banner.addOnPageChangeListener(this)
        isForeground = true

        // The news list is requested again on every resume.
        mainViewModel.getNewsList()

        bannerSwipeJob = GlobalScope.launch {
            val mainBannerPaging = launch {
                delay(3000)
            }
            mainBannerPaging.join()
            withContext(Dispatchers.Main) {
                try {
                    if (isForeground)
                        binding.banner.currentItem += 1
                } catch (e: IllegalArgumentException) {
                }
            }
        }

        // On the last page the advance cannot move on, so the rewind is scheduled again instead.
        if (binding.banner.currentItem == (viewModel.bannerData.value?.images?.size ?: 0) - 1)
            onPageSelected(binding.banner.currentItem)

        // The first text change runs right away; the runnable then posts itself again.
        promotionTextHandler.post(promotionTextRunnable)
        // Tells the shared MainViewModel that the home screen is showing.
        this.mainViewModel.isShownHomeScreen.value = true
    }

    /**
     * Changes the promotion text every 3s
     */
    private val promotionTextHandler = Handler()
    /**
     * Posts itself again every 3000 ms only while isForeground is true. After onPause the chain
     * stops, and onResume starts it again.
     */
    private val promotionTextRunnable = object : Runnable {
        override fun run() {
            if (isForeground) {
                binding.notificationText.fadeOutIn {
                    // The text is changed between the fade-out and the fade-in. It is null when
                    // headerData or its next image is missing.
                    binding.notificationText.text = viewModel.headerData.value?.nextImage?.promotionText
                }
                promotionTextHandler.postDelayed(this, 3000)
            }
        }
    }
}

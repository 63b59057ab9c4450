/*
 * Shows one staff topic category as a paged list backed by the activity-scoped HomeViewModel. The
 * category comes from the arguments. When the view is created it requests offset 0, and each
 * load-more tap requests the next page. Results arrive through staffStartTopicsList and are
 * appended to the adapter's list only when the view model's selected category matches this tab.
 */
package com.calvotro.freaksstoreapp.ui.main.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentItemTopicsTabBinding
import com.calvotro.freaksstoreapp.ui.main.HomeTopicsClick
import com.calvotro.freaksstoreapp.ui.main.home.HomeViewModel

class ItemTopicsTabFragment : Fragment() {

    private val homeViewModel : HomeViewModel by activityViewModels()
    private var topicsAdapter : ItemTopicsAdapter? = null

    /**
     * Stays ALL when the arguments are missing or hold something other than a TopicCategories.
     */
    private var category = TopicCategories.ALL
    /**
     * One-based page counter. Page n maps to offset (n - 1) * 8, so page 3 requests offset 16.
     */
    private var currentPage = 1

    private lateinit var viewBinding: FragmentItemTopicsTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getSerializable(ARG_CATEGORY_VALUE) as? TopicCategories ?: TopicCategories.ALL
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_topics_tab, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recycler adapter
        topicsAdapter = ItemTopicsAdapter(ArrayList()){ position ->
            val articleId = topicsAdapter!!.dataList?.getOrNull(position)?.article_id
            // Setting onClickTopic passes the tap on through the shared view model, carrying the
            // detail URL for the tapped article.
            homeViewModel.onClickTopic.value = HomeTopicsClick.News(BuildConfig.SITE_BASE_URL + "news/detail.php?article_id=$articleId")
        }
        viewBinding.topicRecyclerView.adapter = topicsAdapter
        viewBinding.topicRecyclerView.layoutManager = LinearLayoutManager(context)

        // This observer only refreshes the rows and the load-more button. The staffStartTopicsList
        // observer below fills the adapter's list.
        homeViewModel.topicsList.observe(viewLifecycleOwner, Observer {
            topicsAdapter?.notifyDataSetChanged()

            // ロードボタンの表示/非表示切り替え
            viewBinding.btnLoadMore.visibility =
                if (topicsAdapter?.dataList?.size != null) View.VISIBLE else View.GONE
        })

        homeViewModel.staffStartTopicsList.observe(viewLifecycleOwner, Observer {
            // Every tab observes the same LiveData, and this check keeps results for other
            // categories out of this list.
            if (category.value.equals(homeViewModel.onClickStaffStartCategory.value)) {
                if (topicsAdapter?.dataList == null) topicsAdapter?.dataList = ArrayList()
                // Appends rather than replaces, so each page adds to the rows already shown.
                it[category.value]?.let {
                    topicsAdapter?.dataList!!.addAll(it)
                }

                topicsAdapter?.notifyDataSetChanged()
                // ロードボタンの表示/非表示切り替え
                viewBinding.btnLoadMore.visibility =
                    if (it[category.value]?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })

        // もっと見るボタン
        viewBinding.btnLoadMore.setOnClickListener {
            // APIで次のトピックリストをリクエスト
            currentPage += 1
            // The !! throws if STAFF_START_CATEGORY_IDS has no entry for this category's value.
            val categoryId = BuildConfig.STAFF_START_CATEGORY_IDS.get(category.value)!!
            // 1ページ8件のオフセット
            homeViewModel.getStaffStartTopicList((currentPage - 1) * 8, category.value, categoryId)
        }

        val categoryId = BuildConfig.STAFF_START_CATEGORY_IDS.get(category.value)!!
        // Each new view starts again at page 1 and fetches offset 0.
        currentPage = 1
        homeViewModel.getStaffStartTopicList(0, category.value, categoryId)
    }

    companion object {
        /**
         * Key for the category enum in the fragment arguments, read in onCreate.
         */
        private const val ARG_CATEGORY_VALUE = "ARG_CATEGORY_VALUE"
    }
}

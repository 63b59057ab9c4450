/*
 * Shows the news list. onCreateView builds an empty adapter, loads the read list from the local
 * database and attaches a click listener, all on the main thread. Each onResume adjusts
 * MainActivity's header and fetches the list through Retrofit, then fills the adapter on success
 * or shows a toast on error. A click stores the item as read, then opens a web view if any tag is
 * named "webview", or else a detail screen. MainScope is cancelled in onDestroy, but the adapter
 * setup runs in GlobalScope, so that cancel does not reach it.
 */
package com.calvotro.freaksstoreapp.ui.main.news

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentNewsListBinding
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsListModel
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import com.calvotro.freaksstoreapp.util.toString
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsListFragment : Fragment(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView; it is lateinit, so reading it before that throws.
     */
    lateinit var binding: FragmentNewsListBinding
    /**
     * Null until the coroutine in onCreateView runs; the response handler and click listener use
     * !! on it.
     */
    var adapter: NewsListRecyclerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticManager.sendViewEvent("NotificationViewController")
        Tracker.view("notice", "お知らせ")

        // The header belongs to MainActivity; NoticeActivity has none.
        val activity = activity as? MainActivity ?: return
        activity.binding.toolbar.title = getString(R.string.news_navigation_title)
        // Pops the nav stack and restores the header; onCreateView later sets an equal listener
        // that replaces this one.
        activity.binding.back.setOnClickListener {
            activity.findNavController(R.id.nav_host_fragment).popBackStack()
            activity.setImagedHeaderNotification()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels MainScope, stopping onResume's async block if it is still pending; a Retrofit
        // Call that was already enqueued is not cancelled by this.
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // With another host activity the header setup is skipped, but the fetch below still runs.
        val activity = activity as? MainActivity
        if (activity != null) {
            activity.invalidateOptionsMenu()
            activity.binding.iconLogo.visibility = View.GONE
            activity.binding.back.visibility = View.VISIBLE
            activity.binding.iconNotification.visibility = View.GONE
            activity.binding.notificationBadge.visibility = View.GONE
            activity.binding.headerText.visibility = View.VISIBLE
            activity.binding.headerText.setText(R.string.news_navigation_title)
        }

        // The Deferred is never awaited: this block only builds the repository and enqueues the
        // call, and Retrofit on Android delivers the callbacks on the main thread.
        async(Dispatchers.Default) {
            // requireContext throws if the fragment is detached by the time this runs.
            val repository = ACDataModule.createAcApiRepository(requireContext())
            val result = repository.getNewsList()

            result.enqueue(object : Callback<NewsListModel> {
                override fun onResponse(
                    call: Call<NewsListModel>,
                    response: Response<NewsListModel>
                ) {
                    // Only status 200 counts as success; any other code, 2xx ones included, takes
                    // the else branch.
                    if (response.isSuccessful && response.code() == 200) {
                        val body = response.body()
                        Log.d("getNewsList", "success")
                        // Fetched items replace the list, so a resume without a new view does
                        // not show them twice.
                        adapter!!.values.clear()
                        adapter!!.values.addAll(body!!.data!!)
                        // Once detached, the values are replaced but the list is neither refreshed
                        // nor notified.
                        if (context != null) {
                            val readList =
                                NewsRepository(context!!).dao.getAll() ?: listOf()
                            adapter!!.readList = readList
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        Log.d("getNewsList", "success")
                        val errorBody = response.errorBody()
                        val errorStr = errorBody!!.string()
                        Log.d("", errorStr)
                        // A detached fragment returns here without a toast.
                        val ctx = context ?: return
                        Toast.makeText(ctx, ctx.getString(R.string.news_navigation_connection_error),Toast.LENGTH_LONG).show()
                    }
                }

                // Called on network errors or when the response cannot be converted.
                override fun onFailure(call: Call<NewsListModel>, t: Throwable) {
                    Log.d("getNewsList", "failure")
                    val ctx = context ?: return
                    Toast.makeText(ctx, ctx.getString(R.string.news_navigation_connection_error),Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false)

        // The adapter is created only inside this coroutine, and the response handler in onResume
        // dereferences it with !!. So it must be assigned here before that response arrives. It
        // runs on the main thread, as it sets up the list view (the database allows main-thread
        // queries).
        GlobalScope.launch(Dispatchers.Main) {
            // Starts empty; it is filled only by onResume's successful fetch.
            val newsList = ArrayList<ContentDataForNews>()
            adapter = NewsListRecyclerViewAdapter(newsList)
            val readList =
                NewsRepository(requireContext()).dao.getAll() ?: listOf()
            adapter!!.readList = readList
            binding.list.adapter = adapter
            // リスナーをセット
            adapter!!.listener = object : NewsListRecyclerViewAdapter.onItemClickListener {

                override fun onClick(index: Int) {
                    val contentDataForNews = adapter!!.values[index]
                    // The let skips null elements in values.
                    contentDataForNews?.let {
                        context?.let {
                            // Stored before navigating; the list only shows this change after the
                            // next fetch in onResume.
                            NewsRepository(it).dao.insert(contentDataForNews)
                        }
                        var isTransitionWV = false
                        var jsonCategory = ""
                        val newsTags = contentDataForNews.tags
                        if (newsTags != null) {
                            if (newsTags.isNotEmpty()) {
                                // Stops at the first tag named "webview", so jsonCategory is
                                // "webview" or the last tag's name: tags [news, webview, sale]
                                // give true and "webview", tags [news, sale] give false and
                                // "sale". A null tag name throws at the !!.
                                for (tag in newsTags) {
                                    jsonCategory = tag.name!!
                                    if ("webview" == jsonCategory) {
                                        isTransitionWV = true
                                        break
                                    }
                                }
                            }
                        }
                        Log.d(
                            "contentDataForNews Category",
                            jsonCategory
                        )
                        if (isTransitionWV) {
                            val url = contentDataForNews.url
                            // With a null url there is no navigation, yet the analytics event
                            // below is still sent.
                            if (url != null) {
                                val bundle = bundleOf("url" to url)
                                activity!!.findNavController(R.id.nav_host_fragment)
                                    .navigate(R.id.action_news_list_to_web, bundle)
                            }
                            FirebaseAnalyticManager.sendViewEvent("ShoppingInfoWebViewController")
                        } else {
                            // The detail path needs id, publicAtInDate, content and title to be
                            // non-null; any null throws at its !!.
                            val bundle = bundleOf(
                                "news_id" to contentDataForNews.id!!
                            )
                            bundle.putString(
                                "create_at", (contentDataForNews.publicAtInDate)!!
                                    .toString("yyyy/MM/dd")
                            )
                            bundle.putString(
                                "contents",
                                contentDataForNews.content!!
                            )
                            bundle.putString(
                                "title",
                                contentDataForNews.title!!
                            )
                            activity!!.findNavController(R.id.nav_host_fragment)
                                .navigate(
                                    R.id.action_news_list_to_news_detail,
                                    bundle
                                )
                        }
                    }
                }
            }
            // Refreshes the view after readList and the listener have been set.
            adapter!!.notifyDataSetChanged()

            // For a host other than MainActivity, the coroutine ends here.
            val activity = activity as? MainActivity ?: return@launch
            // Re-sets the back handler each time the view is created, with the same pop and header
            // restore as in onCreate.
            activity.binding.back.setOnClickListener {
                activity.findNavController(R.id.nav_host_fragment).popBackStack()
                activity.setImagedHeaderNotification()
            }
        }

        return binding.root
    }
}

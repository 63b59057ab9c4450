/*
 * Shows shops grouped by area in an expandable list, loaded each time the fragment resumes and
 * each time the user pulls to refresh. Each load chains two Retrofit calls. The area response is
 * stored in areaList, and only that response starts the shop request. The shop callback turns
 * shops into ShopDetail rows, files them under each area and binds a new ShopListAdapter. The
 * swipe-refresh indicator is the only sign of a load in progress, and the failure, empty-body and
 * success branches all clear it.
 */
package com.calvotro.freaksstoreapp.ui.main.shop

import com.calvotro.freaksstoreapp.BuildConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.FragmentShopListBinding
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaData
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaResposen
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.ui.main.MainActivity
import com.calvotro.freaksstoreapp.ui.main.mypage.CustomDialog
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import io.karte.android.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both loads run their async block in this fragment's MainScope. The Main dispatcher is passed
 * to each call explicitly.
 */
class ShopListFragment : Fragment(), CoroutineScope by MainScope() {

    /**
     * Holds the areas from the latest area response. It is null when that response had no body or
     * no data. The area callback writes it, and the shop callback it starts reads it afterwards.
     */
    var areaList : List<ShopAreaData>? = null
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onResume reads it.
     */
    lateinit var binding: FragmentShopListBinding
    /**
     * Rebuilt on each load. It is cleared when a load starts and replaced by a new adapter over
     * that load's groups once the shop response arrives.
     */
    var adapter: ShopListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host, so the fragment must be attached to MainActivity. Any other host throws
        // ClassCastException here.
        val mainActivity = activity as MainActivity

        mainActivity.binding.toolbar.title = getString(R.string.news_navigation_title)
        mainActivity.invalidateOptionsMenu()
        // The badge is hidden only here, once per fragment creation. onResume resets only the
        // title and the menu.
        mainActivity.binding.notificationBadge.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false)

        // A pull runs the same two-step load as onResume. The layout shows its indicator itself
        // when the user pulls, so this path never sets isRefreshing to true.
        binding.swipeRefresh.setOnRefreshListener {
            // The block only builds the callbacks and enqueues the area request, so it finishes at
            // once. Results arrive later in the Retrofit callbacks, which Retrofit delivers on the
            // Android main thread.
            async(Dispatchers.Main) {

                // Collects the area groups for this load only. The click listener below captures
                // it to find the last group.
                val shopList = mutableListOf<ShopParent>()
                adapter = null

                val callback = object : Callback<ShopAreaResposen> {
                    override fun onFailure(call: Call<ShopAreaResposen>, t: Throwable) {

                        // A failed area request logs and clears the refresh indicator. The shop
                        // list is then never requested.
                        Log.d("", t.message ?: "")
                        binding.swipeRefresh.isRefreshing = false
                    }

                    override fun onResponse(
                        call: Call<ShopAreaResposen>,
                        response: Response<ShopAreaResposen>?
                    ) {
                        // A missing body or data leaves areaList null. The shop request still
                        // runs, but it yields no groups, so an empty list is bound.
                        areaList = response?.body()?.data

                        val shopCallback = object : Callback<ShopResponse> {
                            override fun onFailure(call: Call<ShopResponse>, t: Throwable) {
                                Log.d("", t.message ?: "")
                                binding.swipeRefresh.isRefreshing = false
                            }

                            override fun onResponse(
                                call: Call<ShopResponse>,
                                response: Response<ShopResponse>?
                            ) {

                                // A response without a body, such as a non-2xx reply, ends the
                                // load here and clears the indicator.
                                val data = response?.body() ?: run {
                                    binding.swipeRefresh.isRefreshing = false
                                    return
                                }
                                val shopData = data.data

                                val shopDetailList = mutableListOf<ShopDetail>()
                                // Null text fields are filled with empty strings on the response
                                // objects themselves. This happens before the required-field
                                // check, so shops that are later skipped are changed too.
                                for (i in shopData) {

                                    if (i.open_hours == null) {
                                        i.open_hours = ""
                                    }
                                    if (i.address1 == null) {
                                        i.address1 = ""
                                    }

                                    if (i.address2 == null) {
                                        i.address2 = ""
                                    }

                                    if (i.region_name == null) {
                                        i.region_name = ""
                                    }
                                    // A shop without an id, name or tags never becomes a row, so
                                    // it appears in no area group.
                                    if (i.id == null || i.name == null || i.tags == null) {
                                        continue
                                    }

                                    val shopTag = i.tags
                                    var areaTag = ""
                                    for (j in shopTag) {
                                        // A tag with a null pathname does not match. When several
                                        // tags match, the last one wins.
                                        if (j.pathname?.contains("area") == true) {
                                            areaTag = j.title ?: ""
                                        }
                                    }
                                    Log.d("", "")

                                    // A missing display_level becomes Long.MAX_VALUE, so such
                                    // shops sort after all numbered ones. For example, levels 3,
                                    // null and 1 give the order 1, 3, null.
                                    val sortNumber =
                                        if (i.display_level != null) i.display_level!!.toLong() else Long.MAX_VALUE

                                    // 数値でないIDは例外になる
                                    i.id.toLong()

                                    // Only shops that passed the checks above reach here, so their
                                    // name and tags are non-null.
                                    shopDetailList.add(
                                        ShopDetail(
                                            i.address1,
                                            i.address2,
                                            i.open_hours,
                                            i.freetext2,
                                            i.latitude,
                                            i.longitude,
                                            i.tel,
                                            i.zipcode,
                                            sortNumber,
                                            i.name,
                                            i.name,
                                            i.tags
                                        )
                                    )
                                }

                                // Each area becomes one group, in the order of the area response,
                                // even when no shop matches it. A null area list gives no groups.
                                areaList?.forEach { area ->
                                    val areaTitle = area.description
                                    val filterShopList : MutableList<ShopDetail> = mutableListOf()

                                    // A shop joins this group once for every tag whose pathname
                                    // equals the area's pathname. A shop with two matching tags is
                                    // therefore listed twice. A null area description or pathname
                                    // leaves the group empty.
                                    for(shop in shopDetailList) {
                                        if (areaTitle == null) continue
                                        val tagList = shop.tags
                                        if (tagList == null || tagList.count() <= 0) continue

                                        for(tag in tagList) {
                                            if (tag.pathname == null || area.pathname == null) continue

                                            var matchesArea = (tag.pathname == area.pathname)
                                            if(matchesArea) {
                                                filterShopList.add(shop)
                                            }
                                        }
                                    }

                                    // sortedBy is stable, so shops with the same sort value keep
                                    // their response order. For example, two shops at level 2 stay
                                    // in the order they were received.
                                    shopList.add(ShopParent(areaTitle, filterShopList.sortedBy { it.sort }))
                                }

                                if(adapter == null) {

                                    // If the fragment has no context, this returns from the
                                    // callback before the adapter is bound or the indicator is
                                    // cleared.
                                    val onlinesText = (context ?: return).getString(R.string.online_store_title)

                                    val displayList = mutableListOf<ShopParent>()
                                }

                                // A new adapter is made on every load instead of the old one being
                                // updated, so any state held by the previous adapter is dropped.
                                adapter = ShopListAdapter(shopList)
                                adapter?.onItemClickListener = object :
                                    ShopListAdapter.OnItemClickListener {
                                    override fun onItemChildClick(itemData: ShopDetail) {

                                        // The dialog gets the shop's values only through these
                                        // argument keys. region_name is always sent as an empty
                                        // string.
                                        val args = Bundle()
                                        args.putString("name", itemData.storeName)
                                        args.putString("tell", itemData.phone)
                                        args.putString("open_hours", itemData.businessHour)
                                        args.putString("zip_code", itemData.postalCode)
                                        args.putString("region_name","")
                                        args.putString("address1",itemData.address1)
                                        args.putString("address2",itemData.address2)
                                        args.putString("instagram",itemData.instagram)
                                        args.putDouble("latitude", itemData.lat)
                                        args.putDouble("longitude", itemData.lon)

                                        // ダイアログを出す
                                        val dialog = ShopDetailDialogFragment().apply {
                                            arguments = args
                                        }
                                        // Shown through childFragmentManager, so the dialog
                                        // belongs to this fragment rather than to the activity.
                                        dialog.show(childFragmentManager, CustomDialog::class.simpleName)
                                    }

                                    // position is compared with the last index of this load's
                                    // shopList. For example, with 4 area groups, only position 3
                                    // opens the site.
                                    override fun onItemClick(position: Int) {

                                        // 最後の項目ならWEBサイトを開く
                                        if (position == shopList.size - 1) {

                                            // SITE_BASE_URL is a BuildConfig constant, so the
                                            // address is fixed when the app is built.
                                            val url = BuildConfig.SITE_BASE_URL
                                            val uri = Uri.parse(url)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            // startActivity throws ActivityNotFoundException when
                                            // no installed app can handle the URI.
                                            startActivity(intent)
                                        }
                                    }
                                }
                                binding.list.adapter = adapter
                                // On success the indicator is cleared here, after the new adapter
                                // is bound.
                                binding.swipeRefresh.isRefreshing = false
                            }
                        }

                        // Returns without requesting shops when the fragment has no context, which
                        // leaves the indicator showing.
                        ACDataModule.createAcApiRepository(context ?: return)
                            .getShopList()
                            .enqueue(shopCallback)
                    }
                }

                // requireContext throws IllegalStateException if the fragment is not attached when
                // the block runs.
                ACDataModule.createAcApiRepository(requireContext()).getStoreArea().enqueue(callback)
            }
        }

        // These screen-view events fire once per view creation, not on each resume or refresh.
        FirebaseAnalyticManager.sendViewEvent("StoresListViewController")
        Tracker.view("others_shop", "その他タブ_店舗")

        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity as MainActivity

        // Reapplies the toolbar title and menu on every resume, not only at creation as in
        // onCreate.
        mainActivity.binding.toolbar.title = getString(R.string.news_navigation_title)
        mainActivity.invalidateOptionsMenu()

        // Setting isRefreshing in code shows the indicator without calling the refresh listener,
        // so the load below is not started a second time.
        binding.swipeRefresh.isRefreshing = true
        // Repeats the load from the refresh listener, so each return to the fragment fetches both
        // areas and shops again.
        async (Dispatchers.Main) {

            val shopList = mutableListOf<ShopParent>()
            // Clearing the adapter field does not unbind the old list. The previous groups stay on
            // screen until the new adapter is assigned.
            adapter = null

            val callback = object : Callback<ShopAreaResposen> {
                override fun onFailure(call: Call<ShopAreaResposen>, t: Throwable) {

                    Log.d("", t.message ?: "")
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onResponse(
                    call: Call<ShopAreaResposen>,
                    response: Response<ShopAreaResposen>?
                ) {
                    // The area list is replaced, not merged, so the groups follow the latest area
                    // response.
                    areaList = response?.body()?.data

                    val shopCallback = object : Callback<ShopResponse> {
                        override fun onFailure(call: Call<ShopResponse>, t: Throwable) {
                            Log.d("", t.message ?: "")
                            binding.swipeRefresh.isRefreshing = false
                        }

                        override fun onResponse(
                            call: Call<ShopResponse>,
                            response: Response<ShopResponse>?
                        ) {

                            // A response without a body ends the load here and clears the indicator.
                            val data = response?.body() ?: run {
                                binding.swipeRefresh.isRefreshing = false
                                return
                            }
                            val shopData = data.data

                            val shopDetailList = mutableListOf<ShopDetail>()
                            // Each shop goes through the same null filling, required-field check
                            // and sort-key mapping as in the refresh listener before it becomes a
                            // ShopDetail.
                            for (i in shopData) {

                                if (i.open_hours == null) {
                                    i.open_hours = ""
                                }
                                if (i.address1 == null) {
                                    i.address1 = ""
                                }

                                if (i.address2 == null) {
                                    i.address2 = ""
                                }

                                if (i.region_name == null) {
                                    i.region_name = ""
                                }
                                if (i.id == null || i.name == null || i.tags == null) {
                                    continue
                                }

                                val shopTag = i.tags
                                var areaTag = ""
                                for (j in shopTag) {
                                    if (j.pathname?.contains("area") == true) {
                                        areaTag = j.title ?: ""
                                    }
                                }
                                Log.d("", "")

                                // For example, display_level 0 sorts before 5, and both sort
                                // before shops with no level.
                                val sortNumber =
                                    if (i.display_level != null) i.display_level!!.toLong() else Long.MAX_VALUE

                                // 数値でないIDは例外になる
                                i.id.toLong()

                                shopDetailList.add(
                                    ShopDetail(
                                        i.address1,
                                        i.address2,
                                        i.open_hours,
                                        i.freetext2,
                                        i.latitude,
                                        i.longitude,
                                        i.tel,
                                        i.zipcode,
                                        sortNumber,
                                        i.name,
                                        i.name,
                                        i.tags
                                    )
                                )
                            }

                            // Groups keep the order of the area response, and within a group shops
                            // are in ascending sort order.
                            areaList?.forEach { area ->
                                val areaTitle = area.description
                                val filterShopList : MutableList<ShopDetail> = mutableListOf()

                                for(shop in shopDetailList) {
                                    if (areaTitle == null) continue
                                    val tagList = shop.tags
                                    if (tagList == null || tagList.count() <= 0) continue

                                    for(tag in tagList) {
                                        // Both pathnames must be non-null to match. The comparison
                                        // is exact string equality, so a difference in case or in
                                        // a trailing slash is not a match.
                                        if (tag.pathname == null || area.pathname == null) continue

                                        var matchesArea = (tag.pathname == area.pathname)
                                        if(matchesArea) {
                                            filterShopList.add(shop)
                                        }
                                    }
                                }

                                shopList.add(ShopParent(areaTitle, filterShopList.sortedBy { it.sort }))
                            }

                            if(adapter == null) {

                                // The same exit as on the refresh path when the fragment has no
                                // context.
                                val onlinesText = (context ?: return).getString(R.string.online_store_title)

                                val displayList = mutableListOf<ShopParent>()
                            }

                            adapter = ShopListAdapter(shopList)
                            adapter?.onItemClickListener = object :
                                ShopListAdapter.OnItemClickListener {
                                override fun onItemChildClick(itemData: ShopDetail) {

                                    val args = Bundle()
                                    args.putString("name", itemData.storeName)
                                    args.putString("tell", itemData.phone)
                                    args.putString("open_hours", itemData.businessHour)
                                    args.putString("zip_code", itemData.postalCode)
                                    args.putString("region_name","")
                                    args.putString("address1",itemData.address1)
                                    args.putString("address2",itemData.address2)
                                    args.putString("instagram",itemData.instagram)
                                    args.putDouble("latitude", itemData.lat)
                                    args.putDouble("longitude", itemData.lon)

                                    // ダイアログを出す
                                    val dialog = ShopDetailDialogFragment().apply {
                                        arguments = args
                                    }
                                    dialog.show(childFragmentManager, CustomDialog::class.simpleName)
                                }

                                // The listener captures this load's shopList. Each load creates
                                // both a new list and a new adapter, so the list matches the
                                // groups of the adapter the listener is attached to.
                                override fun onItemClick(position: Int) {

                                    // 最後の項目ならWEBサイトを開く
                                    if (position == shopList.size - 1) {

                                        val url = BuildConfig.SITE_BASE_URL
                                        val uri = Uri.parse(url)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        startActivity(intent)
                                    }
                                }
                            }
                            // Assigning the adapter replaces whatever the list showed, including
                            // groups from an earlier resume or refresh.
                            binding.list.adapter = adapter
                            // On success the indicator is cleared after the adapter is bound.
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }

                    ACDataModule.createAcApiRepository(context ?: return)
                        .getShopList()
                        .enqueue(shopCallback)
                }
            }

            ACDataModule.createAcApiRepository(requireContext()).getStoreArea().enqueue(callback)
        }
    }
}

/*
 * Loads the home and topics data into LiveData that the activity and fragments observe, and
 * carries click events from the views to MainActivity through more LiveData. Registered as a
 * lifecycle observer, it runs getStaffStartTopicListForHome on ON_CREATE and loadItems on each
 * ON_RESUME. Every request is enqueued with Retrofit, and its callback sets a LiveData value; a
 * failure is only logged. Topics tab paging uses two fields in turn: getStaffStartTopicList clears
 * onClickStaffStartCategory, then on success sets it to the tab's category before putting the page
 * into staffStartTopicsList.
 */
package com.calvotro.freaksstoreapp.ui.main.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.acapi.BannerImage
import com.calvotro.freaksstoreapp.db.remote.acapi.HomeBannerData
import com.calvotro.freaksstoreapp.db.remote.acapi.HomeBannerList
import com.calvotro.freaksstoreapp.db.remote.model.request.SortCategory
import com.calvotro.freaksstoreapp.db.remote.model.response.Entry
import com.calvotro.freaksstoreapp.db.remote.model.response.HomeHeaderData
import com.calvotro.freaksstoreapp.db.remote.model.response.HomeHeaderResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductData
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartHomeTopicsResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository
import com.calvotro.freaksstoreapp.ui.main.HomeHeaderClick
import com.calvotro.freaksstoreapp.ui.main.HomeTopicsClick
import com.calvotro.freaksstoreapp.ui.main.topics.TopicCategories
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Data of the home tab (header, banners, product rails, STAFF START topics) and of the topics tabs,
 * shared by the activity and its fragments. Click events are published for MainActivity to route.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Each list below is set only from a response whose body field is non-null. A failed or empty
     * response leaves the previous value, so observers keep the old data rather than being
     * cleared.
     */
    val headerData = MutableLiveData<HomeHeaderData>()
    val bannerData = MutableLiveData<HomeBannerData>()
    val newList = MutableLiveData<List<ProductData>>()
    val hotList = MutableLiveData<List<ProductData>>()
    val staffStartTopicsListForHome = MutableLiveData<List<StaffStartTopicItem>>()

    /**
     * Topics of the site's atom feed. The topics tabs observe it, but they list STAFF START
     * articles, so nothing loads it.
     */
    val topicsList = MutableLiveData<List<Entry>>()

    /**
     * The page just loaded for the category in onClickStaffStartCategory (key = TopicCategories.value).
     */
    val staffStartTopicsList = MutableLiveData<Map<String, List<StaffStartTopicItem>>>()
    /**
     * Holds the category value of the page last put into staffStartTopicsList. It is null from the
     * moment a page request starts until that page arrives.
     */
    val onClickStaffStartCategory = MutableLiveData<String?>()

    /**
     * These are event streams kept as plain LiveData, so the last value stays set after delivery
     * and a newly attached observer receives that click again.
     */
    val onClickHeader = MutableLiveData<HomeHeaderClick>()
    val onClickTopic = MutableLiveData<HomeTopicsClick>()
    val onClickProduct = MutableLiveData<ProductData>()
    val onClickBanner = MutableLiveData<BannerImage>()

    /**
     * Reloads the header, the banners and both product rails each time the home screen resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadItems() {
        // viewModelScope runs on the main thread, so accessToken's work runs there too; the
        // requests themselves are only enqueued, and this coroutine ends before any response
        // arrives.
        viewModelScope.launch {
            // A repository is created for each load, and one token is resolved for all four
            // requests, including the ranked list chained from the new-list callback.
            val repository = ACDataModule.createAcApiRepository(getApplication())
            val token = accessToken(repository)

            // The header, banner and new-list requests are enqueued together, so their callbacks
            // can arrive in any order.
            repository.acApiService.getHomeHeader(token, EXECUTION_MODE)
                .enqueue(object : Callback<HomeHeaderResponse> {
                    override fun onResponse(call: Call<HomeHeaderResponse>, response: Response<HomeHeaderResponse>?) {
                        // An unsuccessful HTTP response has a null body, so it is dropped here
                        // without any log, unlike a transport failure.
                        response?.body()?.data?.let { headerData.value = it }
                    }

                    override fun onFailure(call: Call<HomeHeaderResponse>, t: Throwable?) {
                        Log.d(TAG, "getHomeHeader: ${t?.message}")
                    }
                })

            repository.acApiService.getHomeBanner(token, EXECUTION_MODE)
                .enqueue(object : Callback<HomeBannerList> {
                    override fun onResponse(call: Call<HomeBannerList>, response: Response<HomeBannerList>?) {
                        response?.body()?.data?.let { bannerData.value = it }
                    }

                    override fun onFailure(call: Call<HomeBannerList>, t: Throwable?) {
                        Log.d(TAG, "getHomeBanner: ${t?.message}")
                    }
                })

            // The home fragment refreshes both rails when hotList changes, so the ranked list is
            // asked for after the new one has been set.
            repository.acApiService.getNewProductList(token, EXECUTION_MODE, SortCategory.NEW.value, PRODUCT_LIMIT, PRODUCT_WITH)
                .enqueue(object : Callback<ProductListResponse> {
                    override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>?) {
                        response?.body()?.data?.let { newList.value = it }
                        loadHotList(repository, token)
                    }

                    override fun onFailure(call: Call<ProductListResponse>, t: Throwable?) {
                        Log.d(TAG, "getNewProductList: ${t?.message}")
                        // Called on failure too, so a failed new list does not stop the ranked
                        // rail from loading.
                        loadHotList(repository, token)
                    }
                })
        }
    }

    /**
     * Uses the repository and token of the loadItems call that chained it, so no second token
     * lookup happens.
     */
    private fun loadHotList(repository: ACApiRepository, token: String) {
        repository.acApiService.getHotProductList(token, EXECUTION_MODE, SortCategory.RANKING.value, PRODUCT_LIMIT, PRODUCT_WITH)
            .enqueue(object : Callback<ProductListResponse> {
                override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>?) {
                    response?.body()?.data?.let { hotList.value = it }
                }

                override fun onFailure(call: Call<ProductListResponse>, t: Throwable?) {
                    Log.d(TAG, "getHotProductList: ${t?.message}")
                }
            })
    }

    /**
     * The newest STAFF START articles of every category, for the home topics list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getStaffStartTopicListForHome() {
        // If the ALL category has no configured tag id, the home list is never requested and
        // staffStartTopicsListForHome stays unset.
        val tagId = BuildConfig.STAFF_START_CATEGORY_IDS[TopicCategories.ALL.value] ?: return
        // Offset 0 and HOME_TOPICS_COUNT ask for the first four articles in STAFF_START_SORT
        // order.
        ACDataModule.createStaffStartHomeTopicsService()
            .getHomeTopics(BuildConfig.STAFF_START_MERCHANT_ID, HOME_TOPICS_COUNT, 0, tagId, STAFF_START_SORT)
            .enqueue(object : Callback<StaffStartHomeTopicsResponseModel> {
                override fun onResponse(
                    call: Call<StaffStartHomeTopicsResponseModel>,
                    response: Response<StaffStartHomeTopicsResponseModel>?
                ) {
                    response?.body()?.item?.let { staffStartTopicsListForHome.value = it }
                }

                override fun onFailure(call: Call<StaffStartHomeTopicsResponseModel>, t: Throwable?) {
                    Log.d(TAG, "getHomeTopics: ${t?.message}")
                }
            })
    }

    /**
     * Loads one page of a topics tab. The tab whose category equals onClickStaffStartCategory appends
     * the page it receives through staffStartTopicsList.
     */
    fun getStaffStartTopicList(offset: Int, categoryValue: String, categoryId: String) {
        // A tab view created later must not take the last page delivered to another one.
        onClickStaffStartCategory.value = null
        // Asks for TOPICS_PAGE_COUNT (8) articles of categoryId starting at offset; categoryValue
        // is only the key under which the result is reported.
        ACDataModule.createStaffStartHomeTopicsService()
            .getHomeTopics(BuildConfig.STAFF_START_MERCHANT_ID, TOPICS_PAGE_COUNT, offset, categoryId, STAFF_START_SORT)
            .enqueue(object : Callback<StaffStartHomeTopicsResponseModel> {
                override fun onResponse(
                    call: Call<StaffStartHomeTopicsResponseModel>,
                    response: Response<StaffStartHomeTopicsResponseModel>?
                ) {
                    // With no body or item list the method returns here, so
                    // onClickStaffStartCategory stays null and no tab receives a page; a failure
                    // ends the same way.
                    val items = response?.body()?.item ?: return
                    // The category is set before the map, so when staffStartTopicsList observers
                    // run, onClickStaffStartCategory already names the page's tab.
                    onClickStaffStartCategory.value = categoryValue
                    // The map always holds one entry. If two tabs request pages at once, each
                    // response overwrites the other, and only the last delivered page is kept.
                    staffStartTopicsList.value = mapOf(categoryValue to items)
                }

                override fun onFailure(call: Call<StaffStartHomeTopicsResponseModel>, t: Throwable?) {
                    Log.d(TAG, "getHomeTopics: ${t?.message}")
                }
            })
    }

    /**
     * "View all" under the home topics.
     */
    fun listenerOnClickAllTopics() {
        onClickTopic.value = HomeTopicsClick.Topics
    }

    /**
     * Returns the Authorization value "<token_type> <access_token>". It calls
     * getAccessTokenByOAuthIfCanNotUseIt only when hasAccessToken is false, and mOAuth must be set
     * once that returns.
     */
    private fun accessToken(repository: ACApiRepository): String {
        if (!repository.hasAccessToken()) {
            repository.getAccessTokenByOAuthIfCanNotUseIt()
        }
        val oAuth = repository.mOAuth!!.get()
        return "${oAuth.token_type} ${oAuth.access_token}"
    }

    companion object {
        private const val TAG = "HomeViewModel"
        private const val EXECUTION_MODE = "production"
        // Already URL-encoded, "%2C" being a comma.
        private const val PRODUCT_WITH = "product%2Cpowertypeinstance%2Ccontent%2Clike"
        /**
         * PRODUCT_LIMIT caps each product rail at 20 items. HOME_TOPICS_COUNT and
         * TOPICS_PAGE_COUNT are the article counts of the home list and of one topics-tab page.
         */
        private const val PRODUCT_LIMIT = 20
        private const val HOME_TOPICS_COUNT = 4
        private const val TOPICS_PAGE_COUNT = 8
        private const val STAFF_START_SORT = "published"
    }
}

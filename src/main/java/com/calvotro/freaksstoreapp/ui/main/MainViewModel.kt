/*
 * Holds the LiveData state for the main screen and decides whether the notification icon should
 * show. getNewsList starts a Retrofit call for the news list. Its response is compared with the
 * news stored through NewsRepository. Only items that are not stored and were published in the
 * last seven days count. isExistNotification is updated only while isShownHomeScreen is true. The
 * init block sets the visibility defaults; the other LiveData stay null until something sets them.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.Rank

import java.util.Calendar

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel(application: Application): AndroidViewModel(application), LifecycleObserver {

    /*
     * 通知アイコン表示フラグ
     */
    val isExistNotification = MutableLiveData<Boolean>()

    /*
     * ツールバー表示フラグ
     */
    val toolbarVisibility = MutableLiveData<Int>()

    /*
     * ホームスクリーン表示状態
     */
    val isShownHomeScreen = MediatorLiveData<Boolean>()

    /*
     * ランクラベル表示状態
     */
    val sholdShownRankLabel = MutableLiveData<Boolean>()

    /*
     * ログイン状態
     */
    val isLogined = MutableLiveData<Boolean>()

    /*
     * ランクデータ
     */
    val rank = MutableLiveData<Rank>()

    /*
     * ランクラベル背景色
     */
    val rankBackgroundColor = MutableLiveData<Int>()

    /*
     * ポイント表示ラベル
     */
    val point = MutableLiveData<String>()

    /*
     * 会員画面起動フラグ (マイページタブ選択時)
     */
    val isStartMemberActivity = MutableLiveData<Boolean>()

    /**
     * These defaults exist before any observer attaches: toolbar visible, home screen shown, rank
     * label shown.
     */
    init {
        toolbarVisibility.value = android.view.View.VISIBLE
        isShownHomeScreen.value = true
        sholdShownRankLabel.value = true
    }

    /**
     * お知らせリスト取得
     */
    fun getNewsList() {
        // launch returns at once and enqueue is asynchronous too, so the flag changes later in
        // onResponse; setting value directly there relies on Retrofit on Android delivering
        // callbacks on the main thread.
        viewModelScope.launch {
            ACDataModule
                .createAcApiRepository(getApplication())
                .getNewsList()
                .enqueue(object : Callback<NewsListModel> {
                    // Nothing is updated on failure, so isExistNotification keeps its previous
                    // value.
                    override fun onFailure(call: Call<NewsListModel>, e: Throwable?) {
                        e!!.message
                    }

                    override fun onResponse(
                        call: Call<NewsListModel>, response:Response<NewsListModel>?) {
                        // A null result from the dao is treated as an empty list, so every fetched
                        // item counts as unseen.
                        val newsListFromDB = NewsRepository(getApplication()).dao.getAll() ?: mutableListOf()
                        // Stays null when the response or its data is null, and isNullOrEmpty then
                        // turns the flag false.
                        var availableNewsList: ArrayList<ContentDataForNews?>? = null

                        if (response?.body()?.data != null) {
                            val tmp = mutableListOf<ContentDataForNews?>()

                            // Keep only news not already stored locally
                            response.body()?.data.let {
                                it?.forEach { news ->
                                    if (!newsListFromDB.map { it.id }.contains(news?.id)) {
                                        tmp.add(news)
                                    }
                                }
                            }

                            availableNewsList = ArrayList()

                            // Keep only news published within the last 7 days
                            tmp.forEach {
                                // Items with no publicAtInDate are skipped.
                                val newsPublishedDate = it?.publicAtInDate ?: return@forEach
                                // The cutoff is now minus seven days, recomputed for each item;
                                // because the comparison is strict, an item published exactly at
                                // the cutoff is excluded.
                                val nowCalendar = Calendar.getInstance().apply {
                                    add(Calendar.DATE, -7)
                                }

                                if (newsPublishedDate > nowCalendar.time) {
                                    availableNewsList.add(it)
                                }
                            }
                        }

                        // When the home screen isn't shown, the computed result is discarded.
                        if (isShownHomeScreen.value == true) {
                            // True only if at least one fetched item is both unstored and recent.
                            isExistNotification.value = !availableNewsList.isNullOrEmpty()
                        }
                    }

                })
        }
    }
}

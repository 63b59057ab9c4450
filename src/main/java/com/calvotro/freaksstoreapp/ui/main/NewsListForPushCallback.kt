/*
 * Handles the news list fetched for a push: every item whose shortid equals the given one is
 * stored locally when thisContext is set. It is then opened in the news detail screen with its id,
 * "yyyy/MM/dd" publication date, content and title.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.local.repository.NewsRepository
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsListModel
import com.calvotro.freaksstoreapp.util.toString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*shortIdに一致するお知らせの詳細を開く*/
class GetNewsListForPushWithShortIdCallback(
    private val shortId: String,
    private val thisContext: MainActivity?,
    private val mainActivity: MainActivity
) :
    Callback<NewsListModel> {

    /**
     * Failure is ignored, so the push opens no news detail.
     */
    override fun onFailure(call: Call<NewsListModel>, t: Throwable) {
        t.message
    }

    override fun onResponse(call: Call<NewsListModel>, response: Response<NewsListModel>) {
        // A null body or null data is skipped; a null shortid throws. Every item whose shortid matches is saved
        // and navigated to, so duplicates navigate more than once.
        response.body()?.data?.forEach {
            Log.d("shortId", it.shortid!!)
            if (it.shortid == shortId) {
                //お知らせをRoomに保存する
                if (thisContext != null) NewsRepository(thisContext).dao.insert(it)

                val bundle = bundleOf(
                    "news_id"
                        to it.id!!
                )
                bundle.putString(
                    "create_at",
                    it.publicAtInDate!!.toString("yyyy/MM/dd")
                )
                bundle.putString("contents", it.content!!)
                bundle.putString("title", it.title!!)
                // Finds the NavController from the activity's nav_host_fragment view and follows
                // the home-to-detail action.
                mainActivity.findNavController(R.id.nav_host_fragment)
                    .navigate(R.id.action_home_to_news_detail, bundle)

            }
        }

    }


}

/*
 * Shows up to four staff topics on the home screen and turns a tap into a news-detail URL. Each
 * count, bind and tap reads viewModel.staffStartTopicsListForHome afresh. A tap sets
 * viewModel.onClickTopic to a News event carrying the URL, leaving navigation to that value's
 * observers.
 */
package com.calvotro.freaksstoreapp.ui.main.home

import com.calvotro.freaksstoreapp.BuildConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemHomeTopicBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem
import com.calvotro.freaksstoreapp.ui.main.HomeTopicsClick

class TopicsAdapter(val viewModel: HomeViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        viewModel.staffStartTopicsListForHome.value?.size.let {
            // Caps the rows at 4: six topics show 4, three show 3, and a null list shows 0.
            return if (4 <= it ?: 0) 4
            else it ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: StaffStartTopicItem? = viewModel.staffStartTopicsListForHome.value?.get(position)
        val binding = (holder as ViewHolder).binding
        binding.item = item
        // Rows get 1-based numbers, and isEvenNumber marks rows 2 and 4; for example, position 1
        // gives number "2" and true.
        binding.number = (position + 1).toString()
        binding.isEvenNumber = (position + 1) % 2 == 0
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemHomeTopicBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_home_topic, parent, false)
        return ViewHolder(binding) {
            // The URL is the BuildConfig site base plus news/detail.php with the article_id of the
            // topic found by layoutPosition at tap time.
            val url = BuildConfig.SITE_BASE_URL + "news/detail.php" +
                    "?article_id=${viewModel.staffStartTopicsListForHome.value?.get(it)!!.article_id}"
            viewModel.onClickTopic.value = HomeTopicsClick.News(url)
        }
    }

    inner class ViewHolder(val binding: ItemHomeTopicBinding, clickAtPosition: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { clickAtPosition(layoutPosition) }
        }
    }

    companion object {
    }
}

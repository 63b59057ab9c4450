/*
 * Binds a nullable, mutable list of topic items to data-bound rows and reports taps by position.
 * The owner may replace or mutate dataList and must call a notify method itself, because the
 * adapter does not observe the list.
 */
package com.calvotro.freaksstoreapp.ui.main.topics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemTopicListBinding
import com.calvotro.freaksstoreapp.db.remote.model.response.StaffStartTopicItem

class ItemTopicsAdapter(
    var dataList: ArrayList<StaffStartTopicItem>?,
    val onClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The tap callback gets layoutPosition, and the owner maps it back to an item through
     * dataList.
     */
    inner class ViewHolder (val binding: ItemTopicListBinding, onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(layoutPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as ViewHolder)
        // getOrNull binds null instead of throwing when the position is past the end of the list.
        val item = dataList?.getOrNull(position)

        row.binding.item = item
        // Applies the new item right away, so the row is updated before it is laid out.
        row.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemTopicListBinding>(
            inflater, R.layout.item_topic_list, parent, false)

        return ViewHolder(binding) { onClick(it) }
    }


}

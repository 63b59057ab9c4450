/*
 * Adapts a mutable list of news items to rows of item_news_list. Each bind shows the date, title,
 * summary and first image. The bind also compares the item's id against readList to show or hide a
 * red unread dot. A tap reports the row's position to the optional listener. values and readList
 * are plain fields, so the owner must notify the adapter after changing either one.
 */
package com.calvotro.freaksstoreapp.ui.main.news

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.db.remote.acapi.ContentDataForNews
import com.calvotro.freaksstoreapp.util.BindingAdapters
import com.calvotro.freaksstoreapp.util.toString
import com.mikhaellopez.circleview.CircleView

/**
 * Rows of the news list (item_news_list). An item whose id is not in readList (the items stored in
 * Room when tapped) carries the unread mark.
 */
class NewsListRecyclerViewAdapter(val values: MutableList<ContentDataForNews>) :
    RecyclerView.Adapter<NewsListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Replacing this list does not redraw rows; the unread marks change only when rows are bound
     * again.
     */
    var readList: List<ContentDataForNews> = listOf()
    var listener: onItemClickListener? = null

    /**
     * onClick receives the adapter position, not the item; the receiver looks the item up in
     * values.
     */
    interface onItemClickListener {
        fun onClick(index: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val unreadMark: CircleView = view.findViewById(R.id.notification_badge)
        val date: TextView = view.findViewById(R.id.date)
        val title: TextView = view.findViewById(R.id.title_text)
        val detail: TextView = view.findViewById(R.id.title_detail)
        val image: ImageView = view.findViewById(R.id.news_image)

        init {
            // The item-number view in the shared layout is hidden for every news row.
            view.findViewById<View>(R.id.item_number).visibility = View.GONE
            unreadMark.circleColor = Color.RED
            // The position is read at click time, so a recycled row reports its current item.
            view.setOnClickListener { listener?.onClick(layoutPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.unreadMark.visibility =
            if (readList.any { it.id == item.id }) View.INVISIBLE else View.VISIBLE
        // A missing publish date leaves the date empty rather than keeping the text of a recycled
        // row.
        holder.date.text = item.publicAtInDate?.toString("yyyy/MM/dd") ?: ""
        holder.title.text = item.title
        holder.detail.text = item.content_summary
        val imageUrl = item.images?.firstOrNull()?.url
        // Only the first image is used; a null or empty URL hides the image view.
        holder.image.visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Called even when the URL is null, so the binding adapter decides what a recycled view
        // shows then.
        with(BindingAdapters) { holder.image.setImageUri(imageUrl) }
    }

    override fun getItemCount(): Int = values.size
}

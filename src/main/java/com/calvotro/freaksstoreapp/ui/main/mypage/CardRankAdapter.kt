/*
 * Renders one grid cell per MembershipBenefits entry for a single rank, reusing cell views through
 * a holder stored in the view tag. A cell's text turns from the disabled to the enabled color when
 * the rank's availableBenefits array lists the cell's 1-based number. Positions 0 to 3 get special
 * title, icon and percent handling.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.calvotro.freaksstoreapp.R

class CardRankAdapter(
    val allMembershipBenefits: ArrayList<MembershipBenefits>,
    val rank: Rank,
    val context: Context
) : BaseAdapter() {

    /**
     * Caches a cell's four child views; kept in the view tag so findViewById runs only on first
     * inflation.
     */
    class CardRankViewHolder {
        lateinit var icon: ImageView
        lateinit var title: TextView
        lateinit var subtitle: TextView
        lateinit var percent: TextView
    }

    override fun getCount(): Int {
        return allMembershipBenefits.size
    }

    override fun getItem(position: Int): Any {
        return allMembershipBenefits[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?:
            View.inflate(this.context, R.layout.item_card_rank_grid, null)

        val holder: CardRankViewHolder = if (convertView == null) {
            CardRankViewHolder().apply {
                icon = view.findViewById(R.id.icon)
                title = view.findViewById(R.id.title)
                subtitle = view.findViewById(R.id.subtitle)
                percent = view.findViewById(R.id.percent)
            }.also { view.tag = it }
        } else {
            view.tag as CardRankViewHolder
        }

        val rankBenefits = this.allMembershipBenefits[position]
        // 1-based cell number matched against each available benefit's "value", e.g. position 4
        // matches "5".
        val number = (position + 1).toString()

        // Reset to disabled on every call, since a recycled view may still carry the enabled
        // color.
        holder.title.setTextColor(this.context.resources.getColor(R.color.my_page_disable_benefit_text_color))
        holder.subtitle.setTextColor(this.context.resources.getColor(R.color.my_page_disable_benefit_text_color))

        for (idx in 0 until this.rank.availableBenefits!!.length()) {
            val availableBenefit = this.rank.availableBenefits!!.getJSONObject(idx)

            // ex) position : 0 , number: "1" label value : "1" - 横並びのアイコンの順番
            if (availableBenefit != null && availableBenefit.has("value") && availableBenefit.getString("value") == number) {
                holder.title.setTextColor(this.context.resources.getColor(R.color.my_page_enable_benefit_text_color))
                holder.subtitle.setTextColor(this.context.resources.getColor(R.color.my_page_enable_benefit_text_color))
            }
        }

        // Cleared so a cell that hides its title or subtitle keeps no text from its previous use.
        holder.title.text = ""
        holder.subtitle.text = ""

        // Title is hidden at position 1 or when empty; position 0 shows the rank's minimum_amount
        // label instead of the benefit title.
        if (rankBenefits.title!!.length > 0 && position != 1) {
            holder.title.visibility = View.VISIBLE
            if (position == 0) {
                val minimumAmount = this.rank.benefitsLabels!!.getString("minimum_amount")
                holder.title.text = minimumAmount
            } else {
                holder.title.text = rankBenefits.title
            }
        } else {
            holder.title.visibility = View.GONE
        }

        if (rankBenefits.subtitle!!.length > 0) {
            holder.subtitle.visibility = View.VISIBLE
            holder.subtitle.text = rankBenefits.subtitle
            // Subtitle aligns to the top under a visible title and centers vertically when alone.
            if (holder.title.visibility == View.VISIBLE) {
                holder.subtitle.gravity = Gravity.TOP
            } else {
                holder.subtitle.gravity = Gravity.CENTER_VERTICAL
            }
        } else {
            holder.subtitle.visibility = View.GONE
        }

        // Positions 2 and 3 show a percent from benefitsLabels, store point for 2 and online point
        // for 3; INVISIBLE keeps the icon's space in the layout.
        if (position == 2 || position == 3) {
            holder.icon.visibility = View.INVISIBLE
            holder.percent.visibility = View.VISIBLE

            val percent = if (position == 2) {
                this.rank.benefitsLabels!!.getString("store_point_percent")
            } else {
                this.rank.benefitsLabels!!.getString("online_point_percent")
            }

            holder.percent.text = percent
        } else {
            holder.icon.visibility = View.VISIBLE
            holder.percent.visibility = View.GONE
            // format icon image url
            var iconResId = context.resources.getIdentifier(
                rankBenefits.iconUrl!!.toLowerCase().replace(".png", ""),
                "mipmap",
                context.packageName
            )
            // The icon is looked up by name in mipmap: iconUrl lowercased with ".png" removed,
            // e.g. "Gift.png" becomes "gift".
            holder.icon.setImageResource(iconResId)
        }
        return view
    }
}

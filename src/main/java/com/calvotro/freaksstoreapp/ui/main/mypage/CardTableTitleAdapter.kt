/*
 * Binds one row per MembershipBenefits entry, showing its title and an icon resolved by name from
 * the mipmap resources. Each bind sets the divider and sub area visibility explicitly, so recycled
 * rows never keep a previous row's state.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ItemCardRankTitleBinding

class CardTableTitleAdapter(
    val allMembershipBenefits: ArrayList<MembershipBenefits>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.allMembershipBenefits.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardTableTitleInfoViewHolder
        val benefits = this.allMembershipBenefits[position]
        val text = (position + 1).toString()

        val binding = viewHolder.binding
        binding.title.text = ""
        binding.title.visibility = View.VISIBLE
        binding.title.text = benefits.title

        val lastIndex = this.allMembershipBenefits.size - 1

        // With 5 benefits, lastIndex is 4, so only the fifth row hides its divider.
        if (position == lastIndex) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        // Position 1 is the only row whose subArea is visible; all others hide it.
        if (position == 1) {
            binding.subArea.visibility = View.VISIBLE
        } else {
            binding.subArea.visibility = View.GONE
        }

        // format icon image url
        var iconResId = this.context.resources.getIdentifier(
            benefits.iconUrl!!.toLowerCase().replace(".png", ""),
            "mipmap",
            this.context.packageName
        )
        // The icon name comes from iconUrl lowercased with ".png" stripped, e.g. "Rank_Icon.png"
        // resolves to mipmap "rank_icon".
        binding.icon.setImageResource(iconResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(this.context)
        val binding: ItemCardRankTitleBinding = ItemCardRankTitleBinding.inflate(inflater, parent, false)
        return CardTableTitleInfoViewHolder(binding.root, binding)
    }
}

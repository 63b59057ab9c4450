/*
 * Supplies one page per rank: each page inflates the single-card layout and fills its grid with a
 * CardRankAdapter built from the shared benefit list and that page's rank. Callers assign
 * allMembershipBenefits and allRank, and context is captured in onCreateViewHolder, which
 * RecyclerView always runs before a holder is first bound.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ViewSingleCardInformationBinding

class CardDetailViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var allMembershipBenefits = ArrayList<MembershipBenefits>()
    var allRank = ArrayList<Rank>()

    lateinit var context: Context

    override fun getItemCount(): Int {
        return allRank.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardInfoViewHolder
        val rank = allRank[position]

        // A new grid adapter per bind keeps a reused page from showing the previous rank's
        // benefits.
        val adapter = CardRankAdapter(this.allMembershipBenefits, rank, this.context)
        viewHolder.binding.gridView.adapter = adapter

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        this.context = parent.context
        val binding: ViewSingleCardInformationBinding = ViewSingleCardInformationBinding.inflate(inflater, parent, false)
        return CardInfoViewHolder(binding.root, binding)
    }
}

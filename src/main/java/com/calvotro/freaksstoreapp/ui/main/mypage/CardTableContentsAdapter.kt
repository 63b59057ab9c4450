/*
 * Fills a rank comparison table from one cell layout, showing one of its sections per cell. Cells
 * run row by row with one column per rank. Row 0 holds rank name headers, row 1 minimum amounts
 * and row 2 online and shop point rates. Later rows show whether each rank has that row's benefit.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.ItemCardRankContentsHeaderBinding

class CardTableContentsAdapter(
    val allMembershipBenefits: ArrayList<MembershipBenefits>,
    val allRank: ArrayList<Rank>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Benefit count plus one rows, times the rank count; e.g. 8 benefits and 4 ranks give 36
        // cells.
        return (this.allMembershipBenefits.size + 1) * this.allRank.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardTableContentsViewHolder
        // Remainder picks the column, quotient the row: with 4 ranks, position 13 is rank 1 in row
        // 3.
        val rankIndex = position % this.allRank.size
        val rowIndex = position / this.allRank.size
        val rank = this.allRank[rankIndex]

        val binding = viewHolder.binding

        // Row 0 cells hide every section but the header and show the rank name.
        if (position in 0 until this.allRank.size) {
            binding.tableHeaderLayout.visibility = View.VISIBLE
            binding.totalAmountLayout.visibility = View.GONE
            binding.tablePointLayout.visibility = View.GONE
            binding.tableContentsLayout.visibility = View.GONE
            binding.rankDivider.visibility = View.GONE

            binding.rankTitle.text = rank.name

            // mutate() gives this cell its own drawable, so the tint does not spread to other
            // views sharing that background.
            val background = binding.rankTitle.background.mutate()
            background.setTint(rank.color)
            binding.rankTitle.background = background

            // Position 2 is the third rank's header, drawn with black text; every other header
            // uses white.
            if (position == 2) {
                binding.rankTitle.setTextColor(Color.BLACK)
            } else {
                binding.rankTitle.setTextColor(Color.WHITE)
            }
        } else if (position in this.allRank.size until (this.allRank.size * 2)) {
            binding.tableHeaderLayout.visibility = View.GONE
            binding.totalAmountLayout.visibility = View.VISIBLE
            binding.tablePointLayout.visibility = View.GONE
            binding.tableContentsLayout.visibility = View.GONE

            binding.totalAmount.text = rank.benefitsLabels!!.getString("minimum_amount")
            binding.totalAmountFooter.text = rank.benefitsLabels!!.getString("minimum_amount_footer")
        } else if (position in (this.allRank.size * 2) until (this.allRank.size * 3)) {
            binding.tableHeaderLayout.visibility = View.GONE
            binding.totalAmountLayout.visibility = View.GONE
            binding.tablePointLayout.visibility = View.VISIBLE
            binding.tableContentsLayout.visibility = View.GONE
            binding.rankDivider.visibility = View.VISIBLE

            // Rates are printed with no decimals, e.g. 5.0 becomes "5".
            binding.onlineDiscountRate.text = String.format("%.0f", rank.appPointPercent)
            binding.shopDiscountRate.text = String.format("%.0f", rank.storePointPercent)
        } else {
            // The icon starts disabled and turns enabled only if availableBenefits has a "value"
            // equal to rowIndex + 1, e.g. row 3 looks for "4"; resetting first keeps a recycled
            // cell from showing a stale state.
            val text = (rowIndex + 1).toString()
            binding.rankImage.setImageResource(R.mipmap.icon_rank_disable)

            for (idx in 0 until rank.availableBenefits!!.length()) {
                val availableBenefit = rank.availableBenefits!!.getJSONObject(idx)

                if (availableBenefit != null && availableBenefit.has("value") && availableBenefit.getString("value") == text) {
                    binding.rankImage.setImageResource(R.mipmap.icon_rank_enable)
                }
            }

            binding.tableHeaderLayout.visibility = View.GONE
            binding.totalAmountLayout.visibility = View.GONE
            binding.tablePointLayout.visibility = View.GONE
            binding.tableContentsLayout.visibility = View.VISIBLE
            // Content rows before row 8 show a divider; row 8 and later hide it.
            if (position < allRank.size * 8) {
                binding.rankDivider.visibility = View.VISIBLE
            } else {
                binding.rankDivider.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(this.context)
        val binding: ItemCardRankContentsHeaderBinding = ItemCardRankContentsHeaderBinding.inflate(inflater, parent, false)
        return CardTableContentsViewHolder(binding.root, binding)
    }
}

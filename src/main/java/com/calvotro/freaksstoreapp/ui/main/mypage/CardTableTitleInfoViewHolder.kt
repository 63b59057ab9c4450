package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ItemCardRankTitleBinding

/**
 * One benefit title row of the rank table.
 */
class CardTableTitleInfoViewHolder(itemView: View, val binding: ItemCardRankTitleBinding) :
    RecyclerView.ViewHolder(itemView)

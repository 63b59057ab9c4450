/*
 * Keeps the rank table cell binding so its header, amount, point and content sections can be
 * toggled.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ItemCardRankContentsHeaderBinding

class CardTableContentsViewHolder(itemView: View, val binding: ItemCardRankContentsHeaderBinding) :
    RecyclerView.ViewHolder(itemView)

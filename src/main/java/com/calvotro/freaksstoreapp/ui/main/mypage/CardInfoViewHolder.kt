/*
 * Holds the single-card binding so the pager adapter can reach the grid view on each bind.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvotro.freaksstoreapp.databinding.ViewSingleCardInformationBinding

class CardInfoViewHolder(itemView: View, val binding: ViewSingleCardInformationBinding) :
    RecyclerView.ViewHolder(itemView)

package com.calvotro.freaksstoreapp.ui.main.mypage

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the benefit-title column in line with the rank table: drags on the column are taken from
 * it (it never scrolls by itself), so the column and the table only move together with their
 * scrolling parent.
 */
class ScrollController : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
        e.actionMasked == MotionEvent.ACTION_MOVE
}

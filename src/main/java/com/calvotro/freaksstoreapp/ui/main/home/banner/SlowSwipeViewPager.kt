package com.calvotro.freaksstoreapp.ui.main.home.banner

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose page changes (a released swipe or an animated setCurrentItem) take
 * SCROLL_DURATION ms. ViewPager has no setter for its scroller, so it is replaced by reflection;
 * if that fails the default speed stays.
 */
class SlowSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scrollerField.set(this, SlowScroller(context))
        } catch (e: Exception) {
        }
    }

    private class SlowScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
        }
    }

    companion object {
        private const val SCROLL_DURATION = 800
    }
}

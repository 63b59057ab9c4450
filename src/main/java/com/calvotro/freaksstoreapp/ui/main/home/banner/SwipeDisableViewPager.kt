/*
 * Lets code switch off swiping on a ViewPager. While isPagingEnabled is false, both touch
 * overrides return false: the pager neither intercepts nor consumes touches, so they go to the
 * page's own views.
 */
package com.calvotro.freaksstoreapp.ui.main.home.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores swipes while paging is disabled; setCurrentItem still moves it.
 */
class SwipeDisableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean = isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isPagingEnabled && super.onInterceptTouchEvent(ev)
}

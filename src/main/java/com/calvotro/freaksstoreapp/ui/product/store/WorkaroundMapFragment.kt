package com.calvotro.freaksstoreapp.ui.product.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import com.calvotro.freaksstoreapp.R
import com.google.android.gms.maps.SupportMapFragment

/**
 * Map fragment inside a ScrollView has touch issues because MapView
 * consumes events in order to handle panning and zooming. Thus the
 * encapsulating ScrollView is unable to scroll.
 *
 * This workaround overrides dispatchTouchEvent so that the ScrollView
 * does not intercept touch events and allows the MapView to do the dirty
 * work.
 */
class WorkaroundMapFragment : SupportMapFragment() {
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(layoutInflater, container, savedInstanceState)

        // The transparent wrapper is added last and fills the map view, so it sees each touch
        // before the map does.
        val touchableWrapper = TouchableWrapper(activity!!)
        touchableWrapper.setBackgroundColor(resources.getColor(R.color.transparent))

        (view as ViewGroup).addView(
            touchableWrapper,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return view
    }

    /**
     * This must be set before the first touch; while it is null the ScrollView is never told to
     * hold off.
     */
    var parentScrollView: ScrollView? = null

    internal inner class TouchableWrapper(activity: FragmentActivity?) : FrameLayout(
        activity!!
    ) {
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            when (ev.action) {
                // A disallow-intercept request lasts only for the current gesture, so it is sent
                // again on every press.
                MotionEvent.ACTION_DOWN ->                 // Disallow ScrollView to intercept touch events.
                    parentScrollView?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP ->
                    parentScrollView?.requestDisallowInterceptTouchEvent(true)
            }
            // Handle MapView's touch events.
            return super.dispatchTouchEvent(ev)
        }
    }
}

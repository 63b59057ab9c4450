/*
 * Shows the styling page through BlogFragment by supplying only a title resource and a URL, and
 * sends a screen-view event to Firebase and Karte each time the fragment is created.
 */
package com.calvotro.freaksstoreapp.ui.main.styling

import com.calvotro.freaksstoreapp.BuildConfig
import android.os.Bundle
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.ui.main.blog.BlogFragment
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager
import io.karte.android.tracking.Tracker

class StylingFragment : BlogFragment() {

    override val titleId: Int
        get() {
            return R.string.styling_navigation_title
        }

    override val URL: String
        get() {
            // The utm query parameters mark this traffic as coming from the app's styling icon.
            return BuildConfig.SITE_BASE_URL + "styling/?utm_source=brand_app&utm_medium=app&utm_content=styling_icon"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // アクセス時のイベント送信
        FirebaseAnalyticManager.sendViewEvent("StylingViewController")
        // Karteへ画面表示イベント送信
        Tracker.view("others_styling", "その他タブ_スタイリング")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Starts the topic web view activity for each new URL value, passing it as the "url" extra. A null
 * value still starts the activity.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.Intent
import androidx.lifecycle.Observer
import com.calvotro.freaksstoreapp.ui.webview.TopicWebViewActivity

class MainActivityTopicUrlObserver(private val activity: MainActivity): Observer<String?> {
    override fun onChanged(it: String?) {
        val intent = Intent(activity, TopicWebViewActivity::class.java).apply {
            putExtra("url", it)
        }
        activity.startActivity(intent)
    }
}

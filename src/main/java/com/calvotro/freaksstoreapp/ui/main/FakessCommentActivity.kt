package com.calvotro.freaksstoreapp.ui.main

import android.os.Bundle
import com.calvotro.freaksstoreapp.ui.webview.WebViewActivity

/**
 * Shows the page of a home topic (HomeTopicsClick.Cmn). The topic's URL comes in the extra
 * "topic" and is loaded by WebViewActivity, which reads it from the extra "url".
 */
class FakessCommentActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("url", intent.getStringExtra("topic"))
        super.onCreate(savedInstanceState)
    }
}

/*
 * Extends WebViewActivity: it logs a screen-view event on creation and supplies a script that the
 * base client runs after each page loads.
 */
package com.calvotro.freaksstoreapp.ui.webview

import android.os.Bundle
import com.calvotro.freaksstoreapp.util.FirebaseAnalyticManager

class TopicWebViewActivity: WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticManager.sendViewEvent("NewsDetailWebViewController")
    }
    /**
     * Read once, when WebViewActivity builds its client. The script appends a style element that
     * hides the site's header, footers, pagination, new-item section and blog section, and removes
     * the wrapper's top padding.
     */
    override val javaScript: String?
        get() {
            return "javascript: " +
                    "var style = document.createElement('style');" +
                    "style.innerHTML = " +
                    "'.document-header { display : none }" +
                    ".common-footer {display : none}" +
                    ".document-footer {display : none}" +
                    ".document-wrapper {padding-top : 0}" +
                    ".common-pagination {display : none}" +
                    ".section-new-items.common-section {display : none}" +
                    ".blog-section.common-section {display : none}';document.head.appendChild(style);"
        }
}

/*
 * Builds a compound view from a layout that holds a loading image and a WebView. It starts an
 * animated GIF in the image with Glide, enables JavaScript and installs a FreaksWebViewClient with
 * no script, which toggles the image as pages load. Both children are public and nullable so that
 * host screens can reach them.
 */
package com.calvotro.freaksstoreapp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ApplicationVersionSignature
import com.calvotro.freaksstoreapp.R

class FreaksWebView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var imgLoading:ImageView? = null
    var webView: WebView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.freaks_webview, this)
        imgLoading = view.findViewById(R.id.imgLoading)
        imgLoading?.let {
            Glide.with(this)
                .asGif()
                .load(R.drawable.ic_loading)
                .signature(ApplicationVersionSignature.obtain(context))
                .into(it)

        }
        webView = view.findViewById(R.id.wvContent)
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = FreaksWebViewClient(this, null)
    }
}

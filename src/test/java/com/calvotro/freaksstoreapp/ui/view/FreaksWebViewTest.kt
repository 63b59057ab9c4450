/*
 * Builds a FreaksWebView from the application context with no attributes, then checks that it
 * inflated its layout and that FreaksApp.application is this same app.
 */
package com.calvotro.freaksstoreapp.ui.view

import androidx.test.core.app.ApplicationProvider
import com.calvotro.freaksstoreapp.FreaksApp
import com.calvotro.freaksstoreapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreaksWebViewTest {
    @Test
    fun inflatesItsLayoutFromTheResourceApk() {
        val app = ApplicationProvider.getApplicationContext<FreaksApp>()
        val view = FreaksWebView(app, null)
        // The webView property must be the same view that the layout inflated under wvContent.
        assertSame(view.webView, view.findViewById(R.id.wvContent))
        assertNotNull(view.imgLoading)
        assertSame(app, FreaksApp.application)
    }
}

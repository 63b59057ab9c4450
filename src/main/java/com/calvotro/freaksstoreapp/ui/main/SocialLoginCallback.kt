/*
 * Retrofit callback for the social login inject request. On success it decodes the JWT token in
 * the body and parses the socp claim as JSON. It reads that JSON's token field and loads the
 * site's sns_login_callback page with it in the attached web view. Failure is only logged.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.calvotro.freaksstoreapp.BuildConfig
import android.util.Log

import com.auth0.jwt.JWTDecoder
import com.calvotro.freaksstoreapp.db.remote.model.response.InjectResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LineLoginCallback(private val activity: MainActivity) : Callback<InjectResponse> {

    override fun onFailure(call: Call<InjectResponse>, t: Throwable) {
        Log.e("ERROR", t.toString())
    }

    override fun onResponse(call: Call<InjectResponse>, response: Response<InjectResponse>) {
        // Skipped when no social login web view fragment is attached or the reply is an error (no body).
        activity.socialLoginWebViewFragment?.let {
            val jwt = JWTDecoder((response.body() ?: return).token)
            val socp = jwt.claims["socp"].toString()
            // JSONObject throws if the claim text isn't JSON or has no token key, and nothing here
            // catches it.
            val token = JSONObject(socp).getString("token")
            val url = BuildConfig.SITE_BASE_URL + "sns_login_callback.aspx?status=authorized&token=$token"
            it.binding.freakWebView.webView!!.loadUrl(url)
        }
    }
}

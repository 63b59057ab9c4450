/*
 * Handles the result of the LINE login activity. On an OK result it reads the login result from
 * the intent. If that result carries a credential, it builds a one-off Retrofit client against the
 * social login base URL and sends the access token to the social login service, with
 * LineLoginCallback receiving the reply. Each login builds its own OkHttp client and Gson
 * instance. A cancelled result, missing data, or a result without a credential ends without any
 * network call.
 */
package com.calvotro.freaksstoreapp.ui.main

import com.calvotro.freaksstoreapp.BuildConfig
import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.repository.SocialLoginApiRepository
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginResult
import com.moczul.ok2curl.CurlInterceptor
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MainActivityLineLoginResultCallback(private val activity: MainActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result == null) {
            return
        }

        // Cancel, or any code other than RESULT_OK, stops here.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val data = result.data

        if (data != null) {
            var loginResult: LineLoginResult? = data.getParcelableExtra("authentication_result")
            // A missing extra becomes an INTERNAL_ERROR result, which holds no credential, so the
            // request block below is skipped.
            loginResult = loginResult ?: LineLoginResult.error(LineApiResponseCode.INTERNAL_ERROR, LineApiError("Authentication result is not found."))
            
            loginResult.lineCredential?.also { credential ->
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                // The client has no cache and 60-second read and connect timeouts. Interceptors
                // run in the order added: first verbose cURL-form logging, then a pass-through
                // that forwards the request unchanged, then BASIC logging of the request and
                // response lines.
                val client = OkHttpClient.Builder()
                        .cache(null)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(CurlInterceptor { message -> Log.v("Ok2Curl", message) })
                        .addInterceptor { chain -> chain.proceed(chain.request()) }
                        .addInterceptor(httpLoggingInterceptor)
                        .build()
                // Maps snake_case JSON keys to camelCase fields and routes Date, primitive long
                // and boxed Integer values through the ACDataModule deserializers.
                // Int::class.javaObjectType selects the boxed type.
                val gson = GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .registerTypeAdapter(Date::class.java, ACDataModule.DateTypeDeserializer())
                        .registerTypeAdapter(Long::class.java, ACDataModule.LongTypeDeserializer())
                        .registerTypeAdapter(Int::class.javaObjectType, ACDataModule.IntTypeDeserializer())
                        .create()
                val retrofit = Retrofit.Builder()
                        .baseUrl(BuildConfig.SOCIAL_PLUS_BASE_URL)
                        .client(client)
                        // Replies are handled on the main thread, where the web view is loaded (as on a device).
                        .callbackExecutor(ContextCompat.getMainExecutor(activity))
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                val socialLoginRepository = SocialLoginApiRepository(retrofit)
                // The call runs asynchronously, and LineLoginCallback gets the response or failure
                // on the main executor set above.
                socialLoginRepository.socialLoginService.inject(credential.accessToken.tokenString).enqueue(LineLoginCallback(activity))
            }
        }
    }
}

package com.calvotro.freaksstoreapp.db.remote.repository

import android.content.Context
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.ACDataModule
import com.calvotro.freaksstoreapp.db.remote.acapi.EverforthOAuth20StatusManager
import com.calvotro.freaksstoreapp.db.remote.model.response.BrandListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaResposen
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.db.remote.service.ACApiService
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * AC API calls with the OAuth token kept in EverforthOAuth20StatusManager's preferences. A device
 * without a usable token registers a provisional one (register_provisional) for its uuid.
 */
class ACApiRepository(private val context: Context, val acApiService: ACApiService) {

    var mOAuth: EverforthOAuth20StatusManager? = ACDataModule.createOAuthStatusManager(context)

    /** A token is usable while it is set and its expiry time (0 = none stored) has not passed. */
    fun hasAccessToken(): Boolean {
        val holder = mOAuth?.get() ?: return false
        return !holder.access_token.isNullOrEmpty() && !holder.isExpiredAccessToken() &&
                (holder.expires_in_utc == 0L || holder.expires_in_utc > System.currentTimeMillis())
    }

    /** Synchronous: the stored token can be read from mOAuth when this returns. */
    fun getAccessTokenByOAuthIfCanNotUseIt() {
        synchronized(ACApiRepository::class.java) {
            // Another repository may have stored a token meanwhile.
            mOAuth = ACDataModule.createOAuthStatusManager(context)
            if (!hasAccessToken()) {
                getNewAccessToken()
            }
        }
    }

    /** Registers a provisional token for this device's uuid and stores it (synchronous). */
    fun getNewAccessToken() {
        val oAuth = mOAuth ?: return
        val holder = oAuth.get()
        val body = executeOffMainThread(
            acApiService.getNewAccessToken(BuildConfig.AC_CLIENT_ID, BuildConfig.AC_CLIENT_SECRET, holder.uuid ?: "", OS_TYPE)
        )?.body()
        if (body?.data != null && body.isSuccess()) {
            body.updateOAuthStatusHolder(holder)
            holder.auth_status = EverforthOAuth20StatusManager.PREF_AUTH_STATUS_UUID
            oAuth.set(holder)
        }
    }

    /** Member login; password is the SHA-512 hex. A successful reply becomes the stored token. */
    fun login(loginId: String, password: String): Call<OAuthResponseModel> =
        LoginCall(acApiService.login("password", BuildConfig.AC_CLIENT_ID, BuildConfig.AC_CLIENT_SECRET,
            mOAuth?.get()?.uuid ?: "", OS_TYPE, loginId, password, EXECUTION_MODE))

    fun getNewsList(): Call<NewsListModel> =
        AuthorizedCall { acApiService.getNewsList(it, EXECUTION_MODE, null, false, false, false, null, null, null, 0, 100) }

    fun getShopList(): Call<ShopResponse> = AuthorizedCall { acApiService.getShopList(it, EXECUTION_MODE) }

    fun getStoreArea(): Call<ShopAreaResposen> =
        AuthorizedCall { acApiService.getShopAreaList(it, EXECUTION_MODE, SHOP_AREA_PATHNAME) }

    fun getProductCategories(): Call<ProductCategoryResponse> =
        AuthorizedCall { acApiService.getProductCategories(it, PRODUCT_CATEGORY_PATHNAME, "tree", EXECUTION_MODE) }

    fun getBrandList(): Call<BrandListResponse> = AuthorizedCall { acApiService.getBrandList(it, EXECUTION_MODE, 100, 0) }

    private fun authorization(): String {
        if (!hasAccessToken()) {
            getAccessTokenByOAuthIfCanNotUseIt()
        }
        val holder = mOAuth!!.get()
        return "${holder.token_type} ${holder.access_token}"
    }

    /** Android forbids network I/O on the main thread, so the call runs on a worker that is joined. */
    private fun <T> executeOffMainThread(call: Call<T>): Response<T>? {
        var response: Response<T>? = null
        val worker = Thread {
            response = try {
                call.execute()
            } catch (e: Exception) {
                null
            }
        }
        worker.start()
        worker.join()
        return response
    }

    /**
     * Builds its call with the token only when it runs, so that fetching a missing token blocks the call's own
     * thread (OkHttp's, for enqueue) and never the thread that builds it, often the main one.
     */
    private inner class AuthorizedCall<T>(private val build: (String) -> Call<T>) : Call<T> {
        @Volatile private var call: Call<T>? = null
        @Volatile private var executed = false
        @Volatile private var canceled = false

        private fun authorized(): Call<T> = build(authorization()).also {
            call = it
            if (canceled) it.cancel()
        }

        override fun execute(): Response<T> {
            executed = true
            return authorized().execute()
        }

        override fun enqueue(callback: Callback<T>) {
            executed = true
            ACDataModule.okHttpClient.dispatcher.executorService.execute { authorized().enqueue(callback) }
        }

        override fun isExecuted() = executed
        override fun cancel() {
            canceled = true
            call?.cancel()
        }
        override fun isCanceled() = canceled
        override fun clone(): Call<T> = AuthorizedCall(build)
        override fun request(): Request = (call ?: build("")).request()
        override fun timeout(): Timeout = (call ?: build("")).timeout()
    }

    private inner class LoginCall(private val call: Call<OAuthResponseModel>) : Call<OAuthResponseModel> by call {
        override fun execute(): Response<OAuthResponseModel> = call.execute().also { store(it) }

        override fun enqueue(callback: Callback<OAuthResponseModel>) {
            call.enqueue(object : Callback<OAuthResponseModel> {
                override fun onResponse(call: Call<OAuthResponseModel>, response: Response<OAuthResponseModel>) {
                    store(response)
                    callback.onResponse(call, response)
                }

                override fun onFailure(call: Call<OAuthResponseModel>, t: Throwable) = callback.onFailure(call, t)
            })
        }

        override fun clone(): Call<OAuthResponseModel> = LoginCall(call.clone())

        private fun store(response: Response<OAuthResponseModel>) {
            val body = response.body() ?: return
            val oAuth = mOAuth ?: return
            if (body.data != null && body.isSuccess()) {
                val holder = oAuth.get()
                body.updateOAuthStatusHolder(holder)
                holder.auth_status = EverforthOAuth20StatusManager.PREF_AUTH_STATUS_LOGINED
                oAuth.set(holder)
            }
        }
    }

    companion object {
        const val EXECUTION_MODE = "production"
        const val OS_TYPE = "android"
        const val SHOP_AREA_PATHNAME = "company.shop.area"
        const val PRODUCT_CATEGORY_PATHNAME = "company.product.category.item"
    }
}

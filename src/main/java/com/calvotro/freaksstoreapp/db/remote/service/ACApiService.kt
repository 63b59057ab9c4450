/*
 * Declares the Retrofit endpoints for the store backend. They cover login, logout and provisional
 * token issue; tag, shop, product, news, brand and content lookups; favourite toggling; push-token
 * upload; version check; and per-SKU stock. Each method only builds a Call, and nothing is sent
 * until the caller runs execute or enqueue. Relative paths resolve against the base URL of
 * whichever Retrofit instance creates the proxy. Most calls take the Authorization header as a
 * ready string, so the caller must first hold a token from login or getNewAccessToken and pass the
 * exact header text. Most lookups also carry a caller-supplied _execution_mode query value.
 */
package com.calvotro.freaksstoreapp.db.remote.service

import com.calvotro.freaksstoreapp.db.remote.acapi.HomeBannerList
import com.calvotro.freaksstoreapp.db.remote.model.response.AddFavoriteResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.BaseCacheModel
import com.calvotro.freaksstoreapp.db.remote.model.response.BrandListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.HomeHeaderResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.HtmlDecorationModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ItemDetailModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ItemListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ItemTextResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.NeedToUpdateResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsDetailModel
import com.calvotro.freaksstoreapp.db.remote.model.response.NewsListModel
import com.calvotro.freaksstoreapp.db.remote.model.response.OAuthResponseModel
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductCategoryResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductDetailResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductDetailWithNumberResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ProductListResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopAreaResposen
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopDetailResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.ShopResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.SizeDetailResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.StoreStockResponse
import com.calvotro.freaksstoreapp.db.remote.model.response.UpdatePushTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ACApiService {
    /**
     * This overload sends grant_type, uuid, ostype and the credentials as a form body, while
     * _execution_mode goes in the URL query. The next overload posts to the same path but adds
     * client_id and client_secret and moves _execution_mode into the form body. Kotlin picks
     * between them by argument count, six strings versus eight.
     */
    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/login")
    fun login(@Field("grant_type") grant_type: String,
              @Field("uuid") uuid: String,
              @Field("ostype") ostype: String,
              @Field("username") username: String,
              @Field("password") password: String,
              @Query("_execution_mode") _execution_mode: String
    ): Call<OAuthResponseModel>

    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/login")
    fun login(@Field("grant_type") grant_type: String,
              @Field("client_id") client_id: String,
              @Field("client_secret") client_secret: String,
              @Field("uuid") uuid: String,
              @Field("ostype") ostype: String,
              @Field("username") username: String,
              @Field("password") password: String,
              @Field("_execution_mode") _execution_mode: String
    ): Call<OAuthResponseModel>

    /**
     * The Authorization header names the session. client_id, client_secret and uuid are form
     * fields, and all four are non-null, so every one is always sent.
     */
    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/logout")
    fun logout(
        @retrofit2.http.Header("Authorization") Authorization: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("uuid") uuid: String
    ): Call<BaseCacheModel>

    /**
     * Posts only client credentials and device identity, with no username or password. It returns
     * the same OAuthResponseModel type as login, so both results parse the same way.
     */
    @FormUrlEncoded
    @POST("2.0/FREAKSSTOREApp/register_provisional")
    fun getNewAccessToken(@Field("client_id") client_id: String,
                          @Field("client_secret") client_secret: String,
                          @Field("uuid") uuid: String,
                          @Field("ostype") ostype: String
    ): Call<OAuthResponseModel>

    /**
     * Hits the tags resource under version 2.1, while getShopAreaList and getProductShopList use
     * 2.0. Here pathname and scope are non-null, so both are always in the query.
     */
    @GET("2.1/FREAKSSTOREApp/tags")
    fun getProductCategories(
        @Header("Authorization") Authorization: String,
        @Query("pathname") pathname: String,
        @Query("scope") scope: String,
        @Query("_execution_mode") _execution_mode: String
    ): Call<ProductCategoryResponse>

    @GET("2.0/FREAKSSTOREApp/tags")
    fun getShopAreaList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("pathname") pathname: String?
    ): Call<ShopAreaResposen>

    /**
     * The content name is fixed in the path, so only the token and execution mode vary per call.
     * The same holds for getHomeBanner below.
     */
    @GET("2.0/FREAKSSTOREApp/contents/FREAKSApp/HomeHeader")
    fun getHomeHeader(
            @Header("Authorization") Authorization: String,
            @Query("_execution_mode") _execution_mode: String
    ): Call<HomeHeaderResponse>

    @GET("2.0/FREAKSSTOREApp/contents/FREAKSApp/InitialImage")
    fun getHomeBanner(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String
    ): Call<HomeBannerList>

    /**
     * Paged search. start and limit are Ints, so they are always sent, and every null filter is
     * dropped. For example, start = 20 and limit = 20 with only orderby set yields
     * _execution_mode, limit=20, start=20 and orderby. The value of with is marked encoded and is
     * inserted without percent-encoding, so the caller must escape it. The tag argument goes out
     * under the key tagp.
     */
    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getProductList(
            @Header("Authorization") Authorization: String,
            @Query("_execution_mode") _execution_mode: String,
            @Query("with", encoded = true) with: String?,
            @Query("keywords") keywords: String?,
            @Query("limit") limit: Int,
            @Query("start") start: Int,
            @Query("orderby") orderby: String?,
            @Query("on_sale") on_sale: String?,
            @Query("tagp") tag: String?,
            @Query("effective_sell_price_range") effective_sell_price_range: String?,
            @Query("brands") brands: String?
    ): Call<ProductListResponse>

    /**
     * Hot and new lists use the same productclass path as getProductList and differ only in the
     * orderby value the caller passes. Neither sends start, so no offset can be requested through
     * them.
     */
    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getHotProductList(
            @Header("Authorization") Authorization: String,
            @Query("_execution_mode") _execution_mode: String,
            @Query("orderby") orderby: String?,
            @Query("limit") limit: Int,
            @Query("with", encoded = true) with: String?

    ): Call<ProductListResponse>

    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getNewProductList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("orderby") orderby: String?,
        @Query("limit") limit: Int,
        @Query("with", encoded = true) with: String?

    ): Call<ProductListResponse>

    @GET("2.1/FREAKSSTOREApp/shop")
    fun getShopList(
            @Header("Authorization") Authorization: String,
            @Query("_execution_mode") _execution_mode: String
    ): Call<ShopResponse>

    /**
     * shop_id is marked encoded and is inserted into the path as-is, so '/' or '?' inside it would
     * change the URL. The caller must pass a path-safe id.
     */
    @GET("2.1/FREAKSSTOREApp/shop/{shop_id}")
    fun getShopDetail(
            @Header("Authorization") Authorization: String,
            @Path("shop_id", encoded = true) shop_id: String,
            @Query("_execution_mode") _execution_mode: String
    ): Call<ShopDetailResponse>

    /**
     * Both product_id in the path and with in the query are inserted without escaping. A null with
     * is omitted.
     */
    @GET("2.1/FREAKSSTOREApp/productclass/{product_id}")
    fun getProductDetail(
            @Header("Authorization") Authorization: String,
            @Path("product_id", encoded = true) product_id: String,
            @Query("_execution_mode") _execution_mode: String,
            @Query("with", encoded = true) with: String?
    ): Call<ProductDetailResponse>

    /**
     * The path has no version prefix and is not under FREAKSSTOREApp, so it resolves directly
     * under the Retrofit instance's base URL. parameter is dropped when null.
     */
    @GET("productsizes/search")
    fun getSizeDetail(
        @Header("Authorization") Authorization: String,
        @Query("parameter") parameter: String?
    ): Call<SizeDetailResponse>

    /**
     * Sends only the Authorization header, without _execution_mode.
     */
    @GET("2.0/FREAKSSTOREApp/contents/FREAKSApp/itemtext")
    fun itemText(
        @Header("Authorization") Authorization: String
    ): Call<ItemTextResponseModel>


    /**
     * The three Boolean flags are always sent as true or false, while with, tags, tagOps and the
     * ordering value are omitted when null. The ordering goes out under the key 'order by', whose
     * space Retrofit percent-encodes. The productclass list calls use orderby instead.
     */
    @GET("2.0/FREAKSSTOREApp/news")
    fun getNewsList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("with") with: String?,
        @Query("followshop") followshop: Boolean,
        @Query("followbrand") followbrand: Boolean,
        @Query("like") like: Boolean,
        @Query("tags") tags: String?,
        @Query("tagOps") tagOps: String?,
        @Query("order by") orderBy: String?,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Call<NewsListModel>

    /**
     * Retrofit binds parameters by annotation, not by position, so putting the path value first
     * changes nothing. news_id is inserted unescaped.
     */
    @GET("2.0/FREAKSSTOREApp/news/{news_id}")
    fun getNewsDetail(
        @Path("news_id", encoded = true) news_id: String,
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String
    ): Call<NewsDetailModel>

    /**
     * Sends the same query set as getNewsList, but to productclass, and parses the result as
     * ItemListModel. Here with is not marked encoded, so Retrofit escapes it, unlike in
     * getProductList.
     */
    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getItemList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("with") with: String?,
        @Query("followshop") followshop: Boolean,
        @Query("followbrand") followbrand: Boolean,
        @Query("like") like: Boolean,
        @Query("tags") tags: String?,
        @Query("tagOps") tagOps: String?,
        @Query("order by") orderBy: String?,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Call<ItemListModel>

    /**
     * Same path as getProductDetail but without with, and the result is parsed into
     * ItemDetailModel.
     */
    @GET("2.1/FREAKSSTOREApp/productclass/{item_id}")
    fun getItemDetail(
        @Path("item_id", encoded = true) item_id: String,
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String
    ): Call<ItemDetailModel>

    /**
     * like is a non-null Boolean and is always sent. No start or limit is passed.
     */
    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getFavoriteProductList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("like") like: Boolean,
        @Query("orderby") orderby: String?,
        @Query("with", encoded = true) with: String?

    ): Call<ProductListResponse>

    /**
     * A PUT to the product path with like in the query and no body. Both true and false are sent,
     * so one method covers either state.
     */
    @PUT("2.1/FREAKSSTOREApp/productclass/{item_id}")
    fun putFavoriteStatus(
        @retrofit2.http.Header("Authorization") Authorization: String,
        @Path("item_id", encoded = true) item_id: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("like") like: Boolean
    ): Call<AddFavoriteResponse>

    /**
     * Brand paging uses start and limit, both always sent.
     */
    @GET("2.1/FREAKSSTOREApp/brand")
    fun getBrandList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("limit") limit: Int,
        @Query("start") start: Int
    ): Call<BrandListResponse>


    @POST("2.0/FREAKSSTOREApp/update_push_token")
    fun updatePushToken(@Header("Authorization") Authorization: String,
                        @Query("pushtoken") pushtoken: String,
                        @Query("app_name") app_name: String,
                        @Query("app_version") app_version: String,
                        @Query("app_status") app_status: String
    ): Call<UpdatePushTokenResponse>

    /**
     * Same 2.0 tags path as getShopAreaList, but scope and pathname are required. The result
     * parses as ProductCategoryResponse, like getProductCategories.
     */
    @GET("2.0/FREAKSSTOREApp/tags")
    fun getProductShopList(
        @Header("Authorization") Authorization: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("scope") scope: String,
        @Query("pathname") pathname: String
    ): Call<ProductCategoryResponse>

    @GET("2.0/FREAKSSTOREApp/contents/versionup_android")
    fun needToUpdate(
        @Header("Authorization") Authorization: String
    ): Call<NeedToUpdateResponseModel>

    /**
     * Looks a product up by product_number in the query instead of by an id in the path. The
     * number is marked encoded and inserted unescaped.
     */
    @GET("2.1/FREAKSSTOREApp/productclass")
    fun getProductDetailWithNumber(
        @Header("Authorization") Authorization: String,
        @Query("product_number", encoded = true) product_number: String,
        @Query("_execution_mode") _execution_mode: String,
        @Query("with", encoded = true) with: String?
    ): Call<ProductDetailWithNumberResponse>


    /**
     * Sends no header or parameters. ACDecorationHtmlService declares the same path and response
     * type.
     */
    @GET("ac/sp-template/html.json?")
    fun getDecorationHtml(): Call<HtmlDecorationModel>

    /**
     * sku_id is inserted into the path unescaped, and the path has no version prefix, so it sits
     * directly under the base URL.
     */
    @GET("appInventory/{sku_id}")
    fun getStoreStockList(
            @Path("sku_id", encoded = true) sku_id: String,
            @Header("Authorization") Authorization: String
    ): Call<StoreStockResponse>
}

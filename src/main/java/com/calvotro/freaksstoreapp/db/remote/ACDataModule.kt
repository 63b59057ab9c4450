package com.calvotro.freaksstoreapp.db.remote

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.acapi.EverforthOAuth20StatusManager
import com.calvotro.freaksstoreapp.db.remote.repository.ACApiRepository
import com.calvotro.freaksstoreapp.db.remote.service.ACApiService
import com.calvotro.freaksstoreapp.db.remote.service.HomeTopicsService
import com.calvotro.freaksstoreapp.db.remote.service.StaffStartHomeTopicsService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the clients of the AC API (JSON), the site's atom feed (XML) and STAFF START (JSON). Base URLs
 * and client credentials come from BuildConfig.
 */
object ACDataModule {

    /** Snake-case wire names, lenient numbers and ISO-8601 dates. */
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Date::class.java, DateTypeDeserializer())
        .registerTypeAdapter(Long::class.java, LongTypeDeserializer())
        .registerTypeAdapter(Long::class.javaObjectType, LongTypeDeserializer())
        .registerTypeAdapter(Int::class.javaObjectType, IntTypeDeserializer())
        .create()

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .build()
    }

    private val acApiService: ACApiService by lazy {
        createRetrofit(BuildConfig.AC_API_BASE_URL, GsonConverterFactory.create(gson)).create(ACApiService::class.java)
    }

    /** Callbacks run on the main thread, as Retrofit does by itself on a device (not on a host JVM). */
    fun createRetrofit(baseUrl: String, converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    fun createAcApiRepository(context: Context): ACApiRepository =
        ACApiRepository(context.applicationContext, acApiService)

    /**
     * Every repository reads the token state from the shared preferences again. Creation is serialized so
     * that the first run stores one uuid only.
     */
    @Synchronized
    fun createOAuthStatusManager(context: Context) = EverforthOAuth20StatusManager(context.applicationContext)

    /**
     * Atom topics feed of the store website. TikXml finds the hand-written adapters by name
     * (HomeTopicsResponseTypeAdapter, Entry$$TypeAdapter, Link$$TypeAdapter, Category$$TypeAdapter).
     */
    fun createHomeTopicsService(): HomeTopicsService {
        val tikXml = TikXml.Builder()
            .exceptionOnUnreadXml(false)
            .addTypeConverter(Date::class.java, DataModule.DateConverter())
            .build()
        return createRetrofit(BuildConfig.SITE_BASE_URL, TikXmlConverterFactory.create(tikXml))
            .create(HomeTopicsService::class.java)
    }

    fun createStaffStartHomeTopicsService(): StaffStartHomeTopicsService =
        createRetrofit(BuildConfig.STAFF_START_BASE_URL, GsonConverterFactory.create(gson))
            .create(StaffStartHomeTopicsService::class.java)

    /** Reads ISO-8601 text (numeric zone with or without a colon, optional millis), a date alone, or epoch millis. */
    class DateTypeDeserializer : JsonDeserializer<Date?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
            val primitive = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
            if (primitive.isNumber) return Date(primitive.asLong)
            val text = primitive.asString.trim()
            if (text.isEmpty()) return null
            for (format in DATE_FORMATS) {
                try {
                    return SimpleDateFormat(format, Locale.US).parse(text)
                } catch (e: Exception) {
                }
            }
            return null
        }

        companion object {
            private val DATE_FORMATS = arrayOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
            )
        }
    }

    /** Numbers may come as numbers or as text; empty or unreadable text gives null. */
    class LongTypeDeserializer : JsonDeserializer<Long?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Long? {
            val primitive = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
            return if (primitive.isNumber) primitive.asLong else primitive.asString.trim().toDoubleOrNull()?.toLong()
        }
    }

    class IntTypeDeserializer : JsonDeserializer<Int?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
            val primitive = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
            return if (primitive.isNumber) primitive.asInt else primitive.asString.trim().toDoubleOrNull()?.toInt()
        }
    }
}

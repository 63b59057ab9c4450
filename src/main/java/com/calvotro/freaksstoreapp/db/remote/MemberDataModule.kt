/*
 * Holds one MemberApiService for the whole process, built on first use from
 * ACDataModule.createRetrofit with a TikXml converter, and wraps it in a fresh MemberApiRepository
 * whenever one is asked for.
 */
package com.calvotro.freaksstoreapp.db.remote

import android.content.Context
import com.calvotro.freaksstoreapp.BuildConfig
import com.calvotro.freaksstoreapp.db.remote.repository.MemberApiRepository
import com.calvotro.freaksstoreapp.db.remote.service.MemberApiService
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory

/**
 * Builds the client of the member API (XML requests, replies read with TikXml) at
 * BuildConfig.MEMBER_API_BASE_URL.
 */
object MemberDataModule {

    private val memberApiService: MemberApiService by lazy {
        // With exceptionOnUnreadXml off, reply elements that no adapter maps are skipped rather
        // than failing the call (see readChildren).
        val tikXml = TikXml.Builder().exceptionOnUnreadXml(false).build()
        ACDataModule.createRetrofit(BuildConfig.MEMBER_API_BASE_URL, TikXmlConverterFactory.create(tikXml))
            .create(MemberApiService::class.java)
    }

    /**
     * Each call returns a new repository, but all of them share the single lazily built service.
     */
    fun createAcApiRepository(context: Context): MemberApiRepository = MemberApiRepository(memberApiService)
}

package com.calvotro.freaksstoreapp.db.remote.repository

import com.calvotro.freaksstoreapp.db.remote.service.SocialLoginService
import retrofit2.Retrofit

/**
 * social PLUS calls on the given Retrofit (its base URL is the social PLUS API).
 */
class SocialLoginApiRepository(retrofit: Retrofit) {
    val socialLoginService: SocialLoginService = retrofit.create(SocialLoginService::class.java)
}

/*
 * Wraps one HomeBannerData with a success flag and inherits BaseCacheModel.
 */
package com.calvotro.freaksstoreapp.db.remote.acapi

import com.calvotro.freaksstoreapp.db.remote.model.response.BaseCacheModel

data class HomeBannerList(
    val data: HomeBannerData,
    val success: Boolean
):BaseCacheModel()

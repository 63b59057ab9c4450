/*
 * Holds one membership rank's display and point data: point percents, benefit JSON, color strings,
 * next-rank values and a color int. It implements java.io.Serializable.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class Rank(
    val appPointPercent: Double,
    val availableBenefits: JSONArray?,
    val benefitsLabels: JSONObject?,
    val colorCode: String?,
    val documentNo: Int,
    val gradientColorEnd: String?,
    val gradientColorStart: String?,
    val name: String?,
    val nextRank: String?,
    val shouldDisplay: Boolean?,
    val storePointPercent: Double?,
    val totalNextRank: Int,
    val color: Int
) : Serializable

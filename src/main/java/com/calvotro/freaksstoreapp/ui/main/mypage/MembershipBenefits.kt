package com.calvotro.freaksstoreapp.ui.main.mypage

import java.io.Serializable

/**
 * One row of assets/MembershipBenefits.json (document_no, order_by, icon, subtitle, title).
 */
data class MembershipBenefits(
    val documentNo: String,
    val orderBy: Int,
    val iconUrl: String?,
    val subtitle: String?,
    val title: String?
) : Serializable

/*
 * Describes one sign-in credits reward as a kotlinx serializable value with snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: empty text, unclaimed, no bonus.
 */
@Serializable
data class SignInCreditsReward(
    @SerialName("amount")
    val amount: String = "",
    @SerialName("date_text")
    val dateText: String = "",
    @SerialName("is_claimed")
    val isClaimed: Boolean = false,
    @SerialName("bonus")
    val bonus: String? = null,
)

/*
 * Holds the decoded sign-in calendar payload: title and subtitle text, an optional toast, the
 * reward cells, claimed-day counts and reminder button labels.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, decoding fails if the calendar_cell, claimed_days or
 * continuous_claimed_days keys are absent, because those properties have no default values; a null
 * value is still accepted for the two day counts.
 */
@Serializable
data class SignInCalendarInfo(
    @SerialName("title")
    var title: String = "",
    @SerialName("subtitle")
    var subTitle: String = "",
    @SerialName("toast")
    var toast: String? = null,
    @SerialName("calendar_cell")
    var rewardItems: List<SignInCreditsReward>,
    @SerialName("claimed_days")
    var claimedDay: Int?,
    @SerialName("continuous_claimed_days")
    var continuousClaimedDays: Int?,
    @SerialName("remind_btn_text")
    var remindBtnText: String? = null,
    @SerialName("has_reminded_btn_text")
    var hasRemindedBtnText: String? = null,
)

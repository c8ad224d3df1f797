/*
 * Holds the basic paywall content (background, banners, titles, buttons, description and
 * agreement) decoded with kotlinx.serialization from snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON lacking any of these keys still decodes,
 * and callers must handle each missing section.
 */
@Serializable
data class PaywallBasicData(
    val background: PaywallBackground? = null,
    @SerialName("banner_list")
    val bannerList: List<PaywallBannerList>? = null,
    @SerialName("primary_title")
    val primaryTitle: PaywallPrimaryTitle? = null,
    @SerialName("second_title")
    val secondTitle: PaywallSecondTitle? = null,
    @SerialName("primary_button")
    val primaryButton: PaywallButton? = null,
    @SerialName("second_button")
    val secondButton: PaywallButton? = null,
    @SerialName("desc_info")
    val descInfo: PaywallDescInfo? = null,
    val agreement: PaywallAgreement? = null,
)

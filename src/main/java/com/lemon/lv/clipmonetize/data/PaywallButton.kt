/*
 * Models one paywall button for kotlinx.serialization, mapping snake_case JSON keys to properties;
 * a missing key decodes to null, except is_agreement_check, which decodes to false.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because text and popover hold nested PaywallText and PaywallPopOver values, those types must
 * also be serializable for this class to compile.
 */
@Serializable
data class PaywallButton(
    @SerialName("click_type")
    val clickType: String? = null,
    @SerialName("schema")
    val schema: String? = null,
    @SerialName("text")
    val text: PaywallText? = null,
    @SerialName("theme")
    val theme: String? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null,
    @SerialName("is_agreement_check")
    val isAgreementCheck: Boolean = false,
    @SerialName("popover")
    val popOver: PaywallPopOver? = null
)

/*
 * Carries a paywall's title, image list and video URL, mapped from snake_case keys by
 * kotlinx.serialization.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class PaywallDescInfo(
    val title: String? = null,
    @SerialName("img_list") val imgList: List<String>? = null,
    @SerialName("video_url") val videoUrl: String? = null
)

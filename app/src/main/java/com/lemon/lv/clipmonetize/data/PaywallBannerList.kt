/*
 * Serializable holder for two optional media URLs, read from the keys img_url and video_url.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding succeeds when either key is absent.
 */
@Serializable
data class PaywallBannerList(
    @SerialName("img_url")
    val imgUrl: String? = null,
    @SerialName("video_url")
    val videoUrl: String? = null,
)

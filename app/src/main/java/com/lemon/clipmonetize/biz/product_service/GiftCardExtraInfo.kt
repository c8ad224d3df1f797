/*
 * Holds optional gift card display data (thumbnail URL, cover image URL and a default flag), read
 * from snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take the constructor defaults: null for both URLs and false for
 * asDefault.
 */
@Serializable
data class GiftCardExtraInfo(
    // 礼品卡缩略图片
    @SerialName("gift_card_thumbnail_url")
    val giftCardThumbnailUrl: String? = null,

    // 礼品卡封面图片
    @SerialName("gift_card_cover_image_url")
    val giftCardCoverImageUrl: String? = null,
    // 是否作为默认
    @SerialName("as_default")
    val asDefault: Boolean = false
)

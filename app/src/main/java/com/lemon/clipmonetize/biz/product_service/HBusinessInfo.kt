/*
 * Serializable data model for a product's business info: snake_case JSON keys map to camelCase
 * properties, and the class extends BaseBusinessInfo.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only priceOrder has no default, so decoding fails without "price_order". Other absent keys fall
 * back to 0, false or "". Duration and priority have no SerialName, so they use their property
 * names as keys.
 */
@Serializable
data class HBusinessInfo constructor(
    @SerialName(value = "price_order") var priceOrder: String,
    @SerialName(value = "member_limit") var memberLimit: Int = 0,
    var duration: Int = 0,
    @SerialName(value = "group_type") var groupType: String = "",
    @SerialName(value = "auto_subscribe_user_show") var autoSubscribeUserShow: Boolean = false,
    var priority: String = "",
    @SerialName(value = "avg_price_tips") var avgPriceTips: String = "",
    @SerialName(value = "style_type") var styleType: String = "",
    @SerialName(value = "display_info") var displayInfo: String = "",
) : BaseBusinessInfo()

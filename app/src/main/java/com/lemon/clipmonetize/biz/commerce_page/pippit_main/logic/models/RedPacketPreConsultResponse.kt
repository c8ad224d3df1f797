/*
 * Decodes a red packet pre-consult reply, mapping snake_case JSON keys onto camelCase properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sceneEntrance has a default, so decoding throws when any other key is absent; amounts
 * arrive as strings.
 */
@Serializable
data class RedPacketPreConsultResponse(
    @SerialName("scene_entrance") val sceneEntrance: SceneEntrance? = null,
    @SerialName("has_received") val hasReceived: Boolean,
    @SerialName("has_used") val hasUsed: Boolean,
    @SerialName("discount_amount") val discountAmount: String,
    @SerialName("max_discount_amount") val maxDiscountAmount: String,
    @SerialName("assign_discounts") val assignDiscounts: String,
    val source: String,
    @SerialName("display_config") val displayConfig: DisplayConfig
)

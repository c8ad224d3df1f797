/*
 * Holds a credit amount and optional extras decoded with kotlinx.serialization; defaults let
 * absent keys decode as zero or null.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties read from snake_case keys named by their SerialName annotations.
 */
@Serializable
data class ProductUserCredit(
    val amount: Int = 0,
    @SerialName("compensation_extra_amount")
    val compensationExtraAmount: Int? = null,
    val description: String? = null,
    @SerialName("video_length_equivalent_to_credits")
    val videoLength: Int? = null,
    @SerialName("image_num_equivalent_to_credits")
    val imageNum: Int? = null
)

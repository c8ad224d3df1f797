/*
 * Holds optional display texts and one flag for a product, decoded from serialized data whose
 * snake_case keys map onto these properties.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key absent from the input decodes as null.
 */
@Serializable
data class DisplayInfo(
    @SerialName("display_content")
    val displayContent: String? = null,
    @SerialName("button_main_title")
    val buttonMainTitle: String? = null,
    @SerialName("button_sub_title")
    val buttonSubTitle: String? = null,
    @SerialName("sku_bottom_discount_tips")
    val skuBottomDiscountTips: String? = null,
    @SerialName("show_credit_slider_text_background")
    val showCreditSliderTextBackground: Boolean? = null,
)

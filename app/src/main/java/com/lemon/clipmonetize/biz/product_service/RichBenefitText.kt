package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Rich text structure for a benefit
 */
@Serializable
data class RichBenefitText(
    /**
     * Text description of the benefit
     */
    @SerialName("benefit_text")
    val benefitText: String? = null,
    /**
     * Whether the benefit has a hover description
     */
    @SerialName("need_hover")
    val needHover: Boolean = false,
    /**
     * Hover text description when needed
     */
    @SerialName("hover_text")
    val hoverText: String? = null,
    /**
     * Additional information about the benefit
     */
    @SerialName("more_info")
    val moreInfo: String? = null,
    /**
     * Template parameters for the benefit text
     */
    @SerialName("template_params")
    val templateParams: Map<String, String>? = null,
    /**
     * Libra vids this benefit applies to
     */
    @SerialName("libra_vids")
    val libraVids: List<Long>? = null,
    /**
     * Libra vids excluded from this benefit
     */
    @SerialName("exclude_libra_vids")
    val excludeLibraVids: List<Long>? = null,
    /**
     * Styled text components for the benefit
     */
    @SerialName("style_text")
    val styleText: List<RichBenefitStyleContent>? = null,
    /**
     * Detailed description of the benefit
     */
    @SerialName("benefit_detail")
    val benefitDetail: String? = null,
    /**
     * General description of the benefit
     */
    @SerialName("description")
    val description: String? = null,
    /**
     * Tag text for the benefit
     */
    @SerialName("tag_text")
    val tagText: String? = null
)

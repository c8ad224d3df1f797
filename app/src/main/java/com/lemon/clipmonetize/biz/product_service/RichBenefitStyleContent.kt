/*
 * Holds the text pieces of a styled benefit entry, decoded from JSON with kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks a key still decodes: strings become null and
 * needHover becomes false.
 */
@Serializable
data class RichBenefitStyleContent(
    @SerialName("text")
    val text: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("benefit_text")
    val benefitText: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("need_hover")
    val needHover: Boolean = false,
    @SerialName("hover_text")
    val hoverText: String? = null,
    @SerialName("tag_text")
    val tagText: String? = null,
)

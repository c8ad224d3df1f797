/*
 * Holds one benefit text entry for kotlinx.serialization, with a disable flag and an optional
 * hover title and text whose snake_case JSON keys map to the properties through SerialName.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the input decode as null or false instead of
 * failing.
 */
@Serializable
data class BenefitTextsV2(
    /**
     * 模版文案
     */
    val text: String? = null,
    /**
     * 是否禁用
     */
    val disable: Boolean = false,
    /**
     * 标题是否需要hover
     */
    @SerialName("need_hover")
    val needHover: Boolean = false,
    /**
     * hover文案
     */
    @SerialName("hover_text")
    val hoverText: String? = null,
    /**
     * hover文案title
     */
    @SerialName("hover_title")
    val hoverTitle: String? = null,
)

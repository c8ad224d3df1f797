/*
 * Decodes a benefit group from JSON, reading the title from module_title; absent fields stay null.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoreBenefitModule(
    @SerialName("module_title") val moduleTitle: String? = null,
    val benefits: List<RichBenefitText>? = null,
)

/*
 * Serializable model that pairs a required resource key with optional identification and text-link
 * data.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing optional fields decode as null; textLink uses the key text_link.
 */
@Serializable
data class BenefitResourcePresentation(
    val key: BenefitResourceKey,
    val identification: BenefitResourceIdentification? = null,
    @SerialName("text_link")
    val textLink: BenefitResourceTextLink? = null
)

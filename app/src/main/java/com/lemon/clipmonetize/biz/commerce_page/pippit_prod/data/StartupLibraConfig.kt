/*
 * Models startup configuration decoded by kotlinx.serialization, with two optional nested sections
 * under snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
data class StartupLibraConfig(
    @SerialName("ab_config")
    val abConfig: ABConfig? = null,
    @SerialName("pippit_credit_perception_config")
    val creditPerceptionConfig: PippitCreditPerceptionConfig? = null
)

/*
 * Serializable query naming a resource by its type and id.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required and are serialized as resource_type and resource_id.
 */
@Serializable
data class BenefitResourceQuery(
    @SerialName("resource_type")
    val resourceType: String,
    @SerialName("resource_id")
    val resourceId: String
)

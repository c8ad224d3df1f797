/*
 * Carries the benefit_resource_list items; the list is null when that field is missing from the
 * payload.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitResourceResponseData(
    @SerialName("benefit_resource_list")
    val benefitResourceList: List<BenefitResourceItem>? = null
)

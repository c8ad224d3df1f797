package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One resource whose benefits or pay strategies are asked for, with the benefit types wanted. A
 * resource id of "get_all" asks for every resource of the type.
 */
@Serializable
data class Feature(
    @SerialName("resource_type") val resourceType: String,
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefit_type_list") val benefitTypeList: List<String> = emptyList(),
)

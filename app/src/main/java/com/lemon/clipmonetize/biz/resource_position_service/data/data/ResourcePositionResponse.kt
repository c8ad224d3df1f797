/*
 * Serializable response that maps string keys under the "resource_info" JSON field to
 * ResourcePositionData entries.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResourcePositionResponse(
    @SerialName("resource_info")
    val resourceInfo: Map<String, ResourcePositionData>,
) {

    companion object {
        /**
         * Static field for Java callers, holding one shared response whose map has no entries.
         */
        @JvmField
        val EMPTY_DATA: ResourcePositionResponse =
            ResourcePositionResponse(resourceInfo = mapOf())
    }
}

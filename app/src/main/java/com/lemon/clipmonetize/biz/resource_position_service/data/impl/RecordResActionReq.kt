/*
 * Request body mapping each request id to its action under resource_info.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RecordResActionReq (
    @SerialName("resource_info")
    val resourceInfo: Map<String, ResourceAction>
)

/*
 * Serializable record holding an id, a type and data, all as strings.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.demo

import kotlinx.serialization.Serializable

@Serializable
data class ResourceDataCopy(
    val id: String,
    val type: String,
    val data: String,
)

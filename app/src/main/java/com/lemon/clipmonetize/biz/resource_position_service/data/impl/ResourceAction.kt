/*
 * Models one action decoded from JSON through kotlinx.serialization, mapping snake_case keys to
 * Kotlin properties.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only action_type must be present; absent optional keys decode as null, and extra stays unparsed
 * JSON.
 */
@Serializable
data class ResourceAction(
    @SerialName("action_type")
    val actionType: Int,
    @SerialName("activity_id")
    val activityId: String? = null,
    @SerialName("plan_id")
    val planId: Int? = null,
    @SerialName("extra")
    val extra: JsonElement? = null
)

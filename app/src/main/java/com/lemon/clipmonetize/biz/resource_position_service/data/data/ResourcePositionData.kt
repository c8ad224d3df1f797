/*
 * Holds one resource position entry as decoded from JSON by kotlinx.serialization, mapping
 * snake_case keys onto camelCase properties.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property defaults to null, so an empty JSON object decodes to an instance with all fields
 * null; render_template goes through RenderTemplate's own serializer.
 */
@Serializable
data class ResourcePositionData(
    @SerialName("plan_id") val planId: Int? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("activity_id") val activityId: String? = null,
    @SerialName("activity_name") val activityName: String? = null,
    // Kept as raw JSON; not parsed into a typed structure
    @SerialName("material") val material: JsonElement? = null,
    @SerialName("render_template") val renderTemplate: RenderTemplate? = null,
    @SerialName("client_extra") val clientExtra: String? = null,
)

/*
 * Carries three raw JSON payloads for a render template, mapped from snake_case keys and kept as
 * untyped JsonElement trees.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Each field defaults to null, so input lacking any of these keys still decodes.
 */
@Serializable
data class RenderTemplate(
    @SerialName("content_json")
    val contentJson: JsonElement? = null,
    @SerialName("state_data")
    val stateData: JsonElement? = null,
    @SerialName("i18n_data")
    val i18nData: JsonElement? = null
)

/*
 * Serializable model for one video result: kotlinx.serialization maps its snake_case JSON keys
 * onto the camelCase properties.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null instead of
 * failing.
 */
@Serializable
data class XBizVideoData(
    val video: VideoType? = null,
    @SerialName("gif_url")
    val gifUrl: String? = null,
    @SerialName("living_photo_url")
    val livingPhotoUrl: String? = null,
    @SerialName("task_id")
    val taskID: String? = null,
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("error_code")
    val errorCode: Int? = null,
)

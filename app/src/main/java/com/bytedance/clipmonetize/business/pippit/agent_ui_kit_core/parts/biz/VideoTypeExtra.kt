/*
 * Holds optional string fields that kotlinx.serialization maps to and from snake_case JSON keys,
 * plus the upper-case key FORNAX_TRACE.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts objects that leave out any key. Each value,
 * is_pay_for_best included, stays a raw string and is not parsed into another type.
 */
@Serializable
data class VideoTypeExtra(
    @SerialName("device_platform")
    val devicePlatform: String? = null,
    @SerialName("edit_type")
    val editType: String? = null,
    @SerialName("task_meta")
    val taskMeta: String? = null,
    @SerialName("user_prompt")
    val userPrompt: String? = null,
    @SerialName("app_version")
    val appVersion: String? = null,
    @SerialName("chat_agent_callback_args_key")
    val chatAgentCallbackArgsKey: String? = null,
    @SerialName("is_pay_for_best")
    val isPayForBest: String? = null,
    @SerialName("video_name")
    val videoName: String? = null,
    @SerialName("video_requirement")
    val videoRequirement: String? = null,
    @SerialName("FORNAX_TRACE")
    val fornaxTrace: String? = null,
)

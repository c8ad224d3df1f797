/*
 * Holds user and request context as a kotlinx-serialization model, mapping snake_case JSON keys to
 * camelCase properties; every property is a nullable string defaulting to null, so missing keys
 * still decode.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * extra has no SerialName, so its JSON key is its property name.
 */
@Serializable
data class BizUserInfoData(
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_language") val userLanguage: String? = null,
    @SerialName("client_info") val clientInfo: String? = null,
    @SerialName("device_time") val deviceTime: String? = null,
    @SerialName("choice_model") val choiceModel: String? = null,
    @SerialName("user_prompt") val userPrompt: String? = null,
    val extra: String? = null,
)

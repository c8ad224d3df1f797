/*
 * Serializable play-URL model read from snake_case JSON keys; play_url_key may be absent and then
 * defaults to null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BizPlayerInfo(
    @SerialName("play_url") val playUrl: String,
    @SerialName("play_url_key") val playUrlKey: String? = null,
)

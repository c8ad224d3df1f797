/*
 * A serializable message part, tagged "data" and "biz/video_settings" by default, whose
 * extractData encodes only its VideoSettingsData payload to a JSON string with the default Json
 * instance.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class VideoSettingsPart(
    val partId: String,
    @SerialName("type") override val partType: String = "data",
    @SerialName("sub_type") override val subType: String = "biz/video_settings",
    val data: VideoSettingsData,
) : IBaseMessagePart {
    override fun extractData(): String {
        return Json.encodeToString(data)
    }
}

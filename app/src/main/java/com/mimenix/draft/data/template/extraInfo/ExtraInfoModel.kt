/*
 * Serializable extra info: a save flag and two string maps under snake_case JSON keys, defaulting
 * to false and empty.
 */
package com.mimenix.draft.data.template.extraInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfoModel(
    @SerialName("is_normal_save")
    var isNormalSave: Boolean = false,
    @SerialName("av_file_info")
    var avFileInfo: Map<String, String> = mutableMapOf(),
    @SerialName("retouch_cover")
    var retouchCover: Map<String, String> = mapOf()
)

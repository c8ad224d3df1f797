/*
 * Holds a flat, serializable record of camera editing details whose JSON keys are the snake_case
 * names given by each SerialName, with every value kept as a string, counts included.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from SerialName, not the property names, so a property can be renamed without
 * changing the output, but changing a SerialName changes the key. Counts default to "0" and the
 * rest to empty; every field is a mutable var, so it can be filled in before encoding.
 */
@Serializable
data class CameraEditInfo(
    @SerialName("is_use_camera_tool")
    var isEdit: String = "0",
    @SerialName("tool_type")
    var toolType: String = "",
    @SerialName("creation_id")
    var creationId: String = "",
    @SerialName("edit_type")
    var editType: String = "",
    @SerialName("preview_text_cnt")
    var textCount: String = "0",
    @SerialName("preview_voiceover_cnt")
    var voiceCount: String = "0",
    @SerialName("record_type")
    var recordType: String = "",
    @SerialName("record_time")
    var recordTime: String = "",
    @SerialName("shoot_type")
    var shootType: String = "",
    @SerialName("preview_filter_cnt")
    var filterCount: String = "0",
    @SerialName("preview_filters")
    var filterNames: String = "",
    @SerialName("preview_filter_ids")
    var filterIds: String = "",
    @SerialName("preview_effect_cnt")
    var effectCount: String = "0",
    @SerialName("preview_effects")
    var effectNames: String = "",
    @SerialName("preview_effect_ids")
    var effectIds: String = "",
    @SerialName("preview_sticker_cnt")
    var stickerCount: String = "0",
    @SerialName("preview_stickers")
    var stickerNames: String = "",
    @SerialName("preview_sticker_ids")
    var stickerIds: String = "",
    @SerialName("preview_sound_effects")
    var soundEffectNames: String = "",
    @SerialName("preview_sound_effect_ids")
    var soundEffectIds: String = ""
)

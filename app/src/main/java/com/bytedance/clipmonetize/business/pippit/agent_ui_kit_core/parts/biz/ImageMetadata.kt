/*
 * Holds optional image attributes for kotlinx serialization; every field defaults to null, so a
 * key missing from the input decodes as null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only frameCnt is renamed, reading the key frame_cnt; the other keys match their property names.
 */
@Serializable
data class ImageMetadata(
    val width: Int? = null,
    val height: Int? = null,
    val format: String? = null,
    val size: Long? = null,
    val md5: String? = null,
    @SerialName("frame_cnt") val frameCnt: Int? = null,
    val ratio: String? = null,
    val name: String? = null
)

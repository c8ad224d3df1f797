/*
 * Holds image metadata decoded from or encoded to serialized data through kotlinx.serialization.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null; frameCount uses the serialized key
 * "frame_cnt".
 */
@Serializable
data class ImageMeta(
    val width: Int? = null,
    val height: Int? = null,
    val format: String? = null,

    val md5: String? = null,

    /** 帧数 */
    @SerialName("frame_cnt") val frameCount: Int? = null,

    val size: Long? = null,

    val ratio: String? = null,

    val name: String? = null,
)

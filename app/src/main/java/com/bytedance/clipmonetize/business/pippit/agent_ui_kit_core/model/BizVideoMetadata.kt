package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Video metadata.
 */
@Serializable
data class BizVideoMetadata(
    val width: Int? = null,
    val height: Int? = null,
    val size: Long? = null,
    @SerialName("duration_ms")
    val durationMs: Long? = null,
    val bitrate: Long? = null,
    val definition: String? = null,
    @SerialName("codec_type")
    val codecType: String? = null,
    @SerialName("encoded_type")
    val encodedType: String? = null,
    @SerialName("file_hash")
    val fileHash: String? = null,
    val md5: String? = null,
    val ratio: String? = null,
    val title: String? = null,
    val name: String? = null,
)

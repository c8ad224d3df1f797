/*
 * Holds optional video metadata for kotlinx.serialization; every property defaults to null, so any
 * key missing from the input stays null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * durationMS reads the key duration_ms, while durationMs uses its own name as key, so each is
 * filled only from its own key.
 */
@Serializable
data class VideoMeta(
    val width: Int? = null,
    val height: Int? = null,
    val format: String? = null,
    @SerialName(value = "duration_ms")
    val durationMS: Int? = null,
    val durationMs: Int? = null,
    val size: Long? = null,
    val bitrate: Long? = null,
    val definition: String? = null,
    @SerialName(value = "codec_type")
    val codecType: String? = null,
    @SerialName(value = "encoded_type")
    val encodedType: String? = null,
    @SerialName(value = "file_hash")
    val fileHash: String? = null,
    val md5: String? = null,
    val ratio: String? = null,
    val title: String? = null,
    val name: String? = null,
)

/*
 * Holds an optional image format, serialized under the key imagex_format; null when absent.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTranscodeInfo(
    @SerialName("imagex_format")
    val imagexFormat: String? = null
)

/*
 * Holds four optional per-resolution string values read from serialized data with
 * kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes without error.
 */
@Serializable
data class PreviewInfo(
    @SerialName("bk_1080p")
    val bk1080p: String? = null,
    @SerialName("bk_360p")
    val bk360p: String? = null,
    @SerialName("bk_480p")
    val bk480p: String? = null,
    @SerialName("bk_720p")
    val bk720p: String? = null
)

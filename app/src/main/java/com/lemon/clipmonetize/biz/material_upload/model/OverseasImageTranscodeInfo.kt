/*
 * Holds one image's transcode result as decoded by kotlinx.serialization: a format string plus an
 * optional preview entry for each resolution from 200p to 2400p and the original. Every field
 * defaults to null, so a payload that lacks any of these keys still decodes.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverseasImageTranscodeInfo(
    @SerialName("imagex_format")
    val imagexFormat: String? = null,
    @SerialName("preview_info_1080p")
    val previewInfo1080p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_200p")
    val previewInfo200p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_2400p")
    val previewInfo2400p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_360p")
    val previewInfo360p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_480p")
    val previewInfo480p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_720p")
    val previewInfo720p: OverseasImagePreviewInfo? = null,
    @SerialName("preview_info_origin")
    val previewInfoOrigin: OverseasImagePreviewInfo? = null
)

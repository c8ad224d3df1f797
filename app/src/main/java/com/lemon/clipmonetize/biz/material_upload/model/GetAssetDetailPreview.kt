/*
 * Holds an asset preview decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * optional URLs and width and height.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
data class GetAssetDetailPreview(
    @SerialName("download_url")
    val downloadUrl: String? = null,
    @SerialName("height")
    val height: Int? = null,
    @SerialName("preview_url")
    val previewUrl: String? = null,
    @SerialName("width")
    val width: Int? = null
)

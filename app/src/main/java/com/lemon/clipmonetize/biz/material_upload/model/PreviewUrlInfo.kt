/*
 * Holds optional storage bucket keys for four preview resolutions, decoded by
 * kotlinx.serialization from the snake_case JSON names.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key defaults to null, so JSON that lacks some resolutions still decodes, and callers must
 * handle missing keys.
 */
@Serializable
data class PreviewUrlInfo(
    @SerialName("bucket_key_1080p")
    val bucketKey1080p: String? = null,
    @SerialName("bucket_key_360p")
    val bucketKey360p: String? = null,
    @SerialName("bucket_key_480p")
    val bucketKey480p: String? = null,
    @SerialName("bucket_key_720p")
    val bucketKey720p: String? = null
)

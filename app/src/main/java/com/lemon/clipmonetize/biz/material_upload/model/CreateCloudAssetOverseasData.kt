/*
 * Deserializes a JSON payload holding one cloud asset and an optional file entry.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing cloud_file_entry key decodes as null, but a missing cloud_asset fails decoding.
 */
@Serializable
data class CreateCloudAssetOverseasData(

    @SerialName("cloud_asset")
    val cloudAsset: CloudAssetOverseasResponse,
    @SerialName("cloud_file_entry")
    val cloudFileEntry: OverseasFileEntry? = null,
)

/*
 * Models the decoded reply to creating a cloud asset: the asset plus an optional file entry.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.Serializable

/**
 * When the reply omits cloud_file_entry, decoding falls back to the null default instead of
 * failing.
 */
@Serializable
data class CreateCloudAssetData(
    @kotlinx.serialization.SerialName("cloud_asset")
    val cloudAsset: CloudAssetFromServerResponse,
    @kotlinx.serialization.SerialName("cloud_file_entry")
    val cloudFileEntry: FileEntry? = null
)

/*
 * Lists the inputs a material upload can start from: a local path, a remote asset reference, or
 * one of several ID forms.
 */
package com.bytedance.pippit.inputbox.upload.uploader

sealed class MaterialUploadSource {
    data class Local(val path: String) : MaterialUploadSource()
    data class Remote(val reference: RemoteAssetSource) : MaterialUploadSource()
    data class PippitAssetId(val pippitAssetId: String) : MaterialUploadSource()
    data class AssetId(val assetId: String) : MaterialUploadSource()

    data class Inspiration(
        val inspirationId: String,
        val assetId: String,
    ) : MaterialUploadSource()
}

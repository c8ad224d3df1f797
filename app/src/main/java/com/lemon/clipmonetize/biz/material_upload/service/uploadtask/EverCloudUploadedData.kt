package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.model.FileEntry

/** A file synced to the ever cloud: its cloud asset and, when the server made one, its file entry. */
data class EverCloudUploadedData(
    val cloudAssetId: String,
    val md5: String,
    val entryId: String,
    val cloudFileEntry: FileEntry? = null
) {
    val assetId: String
        get() = cloudAssetId
}

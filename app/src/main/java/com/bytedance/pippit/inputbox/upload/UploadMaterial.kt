package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource

/**
 * One material handed to the upload pipeline: its id and type, where the file is, what is known
 * of it (ids, md5, size, dimensions, duration, name, cover), the upload config of its scene, extra
 * report parameters and, for an already-remote material, where it lives.
 */
data class UploadMaterial(
    val materialId: String,
    val materialType: MaterialType,
    val filePath: String,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val inspirationId: String? = null,
    val md5: String? = null,
    val size: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
    val fileName: String? = null,
    val coverUrl: String? = null,
    val commonConfig: MaterialUploadCommonConfig = MaterialUploadCommonConfig(),
    val extra: Map<String, Any>? = null,
    val remoteSource: RemoteAssetSource? = null,
)

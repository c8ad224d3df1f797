package com.bytedance.pippit.inputbox.upload

/**
 * What an upload gives back for one material: its asset ids, where the file can be fetched, and
 * what is known of it. Every field but assetId may be missing.
 */
data class UploadResult(
    val assetId: String = "",
    val pippitAssetId: String? = null,
    val md5: String? = null,
    val downloadUrl: String? = null,
    val coverUrl: String? = null,
    val format: String? = null,
    val size: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
    val mime: String? = null,
    val coverKey: String? = null,
    val videoId: String? = null,
    val key: String? = null,
    val localMaterialId: String? = null,
    val assetSourceType: Int? = null,
    val tosKey: String? = null,
)

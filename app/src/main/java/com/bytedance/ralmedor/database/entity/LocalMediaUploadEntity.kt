/*
 * Holds one media upload record; only md5, localPath, type and createdTime must be given, and
 * every other field defaults to an empty string or zero until it is filled in.
 */
package com.bytedance.ralmedor.database.entity

/**
 * 本地媒体资源上传记录
 */
data class LocalMediaUploadEntity(
    val md5: String,
    val localPath: String,
    val type: String,
    val createdTime: Double,
    val assetId: String = "",
    val pippitAssetId: String = "",
    val securityCheckTaskId: String = "",
    val downloadUrl: String = "",
    val coverUrl: String = "",
    val format: String = "",
    val size: Long = 0L,
    // 图片 或 视频 的宽高
    val width: Int = 0,
    val height: Int = 0,
    val durationMs: Long = 0L,
    val mime: String = "",
    val coverKey: String = "",
    val fileName: String = "",
    val thumbnailPath: String = ""
) {
    companion object
}

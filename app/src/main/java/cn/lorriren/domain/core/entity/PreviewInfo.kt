/*
 * Immutable value holding an asset id and four optional string fields.
 */
package cn.lorriren.domain.core.entity

data class PreviewInfo(
    val assetId: String,
    val preview360p: String?,
    val preview720p: String?,
    val preview1080p: String?,
    val previewKey: String?
)

/*
 * Describes a generated image by its URL plus nullable asset ids, source fields, width and height.
 */
package com.bytedance.dreamina.storyapi

data class RealPersonGeneratedRoleImage(
    val imageUrl: String,
    val sourceAssetId: String?,
    val pippitAssetId: String?,
    val remoteAssetSourceId: String?,
    val remoteAssetSourceType: Int?,
    val width: Int?,
    val height: Int?,
)

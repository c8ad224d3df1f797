package com.bytedance.dreamina.storyimpl.creation

/**
 * 预创建形象卡片：数据
 */
data class PreCreateCharacterAvatarData(
    val localPath: String,
    val fileType: String?,
    val md5: String?,
    val size: Long,
    val width: Int,
    val height: Int,
    val fileName: String?,
    val duration: Long,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val assetSourceType: Int? = null,
    val url: String? = null,
)

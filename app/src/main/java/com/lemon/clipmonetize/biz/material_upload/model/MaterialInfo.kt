/*
 * Describes one material by its type, md5, size, dimensions and name; duration and assetId are
 * optional and default to null.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class MaterialInfo(
    val type: MaterialType,        // 素材类型
    val md5: String,              // md5
    val size: Long,               // 大小
    val width: Int,               // 宽度
    val height: Int,              // 高度
    val name: String,            // 文件名
    val duration: Long? = null,  // 视频/音频时长
    val assetId: String? = null
)

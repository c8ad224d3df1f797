/*
 * Carries the metadata of a chosen media file and turns it into a MaterialInfo.
 */
package com.lemon.clipmonetize.biz.material_upload.model

/**
 * 选择的媒体数据
 */
data class ChooseMediaData(
    /**
     * 媒体文件类型
     */
    val fileType: String,
    /**
     * 媒体文件 md5
     */
    val md5: String,
    /**
     * 媒体文件大小
     */
    val size: Long,
    /**
     * 媒体宽度
     */
    val width: Int,
    /**
     * 媒体高度
     */
    val height: Int,
    /**
     * 文件名
     */
    val fileName: String,
    /**
     * 媒体时长，可为 null
     */
    val duration: Long?,
    /**
     * 文件路径
     */
    val filePath: String,
) {

    /**
     * The type comes from MaterialType.fromFileType applied to fileType, fileName becomes name, a
     * null duration is passed on as null, and filePath is left out of the result.
     */
    fun toMaterialInfo(): MaterialInfo {
        return MaterialInfo(
            type = MaterialType.fromFileType(fileType),
            md5 = md5,
            size = size,
            width = width,
            height = height,
            name = fileName,
            duration = duration
        )
    }

}

package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.security.android.aopcheck.PolarisFileWrapper

/**
 * 删除与原始素材路径不同的本地上传文件。
 *
 * @param context 当前素材上传上下文。
 */
internal fun deleteLocalMaterialFile(context: MaterialUploadContext) {
    val localFilePath = context.uploadFilePath?.takeIf { it.isNotBlank() } ?: return
    // Equal paths mean this is the original material file, which must never be deleted.
    if (localFilePath == context.material.filePath) return
    // Deletion errors are ignored.
    runCatching {
        val file = PolarisFileWrapper(localFilePath)
        if (file.exists()) {
            file.delete()
        }
    }
}

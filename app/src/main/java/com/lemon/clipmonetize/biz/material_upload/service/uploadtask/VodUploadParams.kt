package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

/** A local file to upload to VOD. */
data class VodUploadParams(
    val filePath: String,
    val fileType: FileType
)

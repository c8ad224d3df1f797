package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

/** A local image to upload to ImageX. */
data class ImageXUploadParams(
    val filePath: String
)

package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import kotlinx.serialization.Serializable

/**
 * Kind of file sent to the upload service; value is the media type string of the chosen file.
 */
@Serializable
enum class FileType(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio")
}

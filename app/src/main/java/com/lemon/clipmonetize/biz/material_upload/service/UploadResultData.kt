package com.lemon.clipmonetize.biz.material_upload.service

/**
 * What an uploaded material is known by: a VOD video id, or an ImageX tos key.
 */
sealed class UploadResultData {
    data class VideoData(
        val videoId: String,
        val tosKey: String?,
        val isHitSecondUpload: Boolean
    ) : UploadResultData()

    data class ImageData(val tosKey: String) : UploadResultData()
}

/*
 * Resolves a media item's transcode output directory by choosing a mode and passing it, with
 * filePath's encryption state, to the helper.
 */
package com.mimenix.ve.utils

import com.mimenix.ve.data.TransMediaData

class TransMediaOutputPath(
    private val data: TransMediaData,
    private val keepSource: Boolean,
    private val helper: TransMediaHelper,
    private val filePath: String
) {
    suspend operator fun invoke(): String {
        // Mode 1 applies only when the data needs transcoding and the source is kept; otherwise
        // data.mode is used.
        val mode = if (!data.checkNeedTrans() || !keepSource) {
            data.mode
        } else {
            1
        }

        val mediaPath = data.path

        return helper.getMediaTransDir(mediaPath, mode, FileEncryptUtilsWrapper.isFileEncrypted(filePath))
    }
}

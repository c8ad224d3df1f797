package com.bytedance.nativesettings.feedback

/**
 * Uploads a feedback picture. This build has no feedback upload server, so every upload answers
 * null and the caller reports the upload as failed.
 */
object FeedbackReportRequester {
    suspend fun uploadPic(imageBytes: ByteArray): UploadPicResult? = null
}

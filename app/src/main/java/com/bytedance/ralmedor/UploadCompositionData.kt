package com.bytedance.ralmedor

/**
 * Upload progress values that stand for a finished upload instead of a percentage.
 */
object UploadCompositionData {
    const val UPLOAD_PROGRESS_SUCCESS = 101
    const val UPLOAD_PROGRESS_ERROR = -1
}

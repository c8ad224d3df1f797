package com.bytedance.pippit.inputbox.upload

/**
 * Where the upload of one material stands: not started, running with a 0..1 progress, done with
 * its result, or failed with a code and message.
 */
sealed class UploadState {
    data object Idle : UploadState()

    data class Loading(val progress: Float) : UploadState()

    data class Success(val result: UploadResult) : UploadState()

    /** isReported is true when the server itself returned the error. */
    data class Failed(
        val errorCode: Int,
        val message: String,
        val isReported: Boolean = false,
    ) : UploadState() {
        val errorMsg: String get() = message

        fun isServerError(): Boolean = isReported
    }
}

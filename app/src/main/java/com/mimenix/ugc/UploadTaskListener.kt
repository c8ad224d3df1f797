/*
 * Callbacks through which an upload reports progress, a result string or a failure message, each
 * keyed by task id.
 */
package com.mimenix.ugc

/**
 * 上传 TaskListener
 */
interface UploadTaskListener {
    fun onProgress(
        taskId: String,
        progress: Int
    )

    fun onSuccess(
        taskId: String,
        result: String
    )

    fun onFailure(
        taskId: String,
        msg: String
    )
}

/*
 * Contract for a suspendable single-file upload, cancellable by task id.
 */
package com.mimenix.ugc

interface UploadActionExecutor {
    suspend fun execute(
        taskId: String,
        filePath: String,
        listener: UploadTaskListener
    )

    fun cancel(taskId: String)
}

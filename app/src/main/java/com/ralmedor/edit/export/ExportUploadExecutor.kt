/*
 * Uploads a file to the cloud TOS space through the activity's workspace uploader. It forwards
 * each progress value to the listener, then reports success with the returned video id or reports
 * failure, always keyed by the task token.
 */
package com.ralmedor.edit.export

import androidx.lifecycle.lifecycleScope

import com.mimenix.log.BLog
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.UploadActionExecutor
import com.mimenix.ugc.UploadTaskListener
import com.mimenix.workspace.TosSpace

/**
 * 上传执行器
 * @param activity 页面容器
 */

class ExportUploadExecutor(val activity: ExportActivity) : UploadActionExecutor {

    override fun cancel(token: String) {
        // Does nothing when the activity has no publish channel.
        activity.publishChannel?.also { channel ->
            EditorUploadStatusManager.submitTask(activity.lifecycleScope, activity.publishTaskToken, channel)
        }
    }

    override suspend fun execute(taskToken: String, path: String, listener: UploadTaskListener) {
        val params = activity.workspaceUploader.uploadFileToTos(TosSpace.CLOUD, path) {
            BLog.i("ExportActivity", "uploadFileToTos progress: $it")
            listener?.onProgress(taskToken, it)
        }

        // A null result map or a missing video_id leads to onFailure; a video_id that is not a
        // String makes this cast throw ClassCastException.
        val vid = params?.get("video_id") as String?
        if (vid != null) {
            listener?.onSuccess(taskToken, vid)
        } else {
            listener?.onFailure(taskToken,"not vid")
        }
    }
}

/*
 * Logs an upload failure message as an error under the ExportActivity tag; with a null listener
 * nothing else happens.
 */
package com.ralmedor.edit.export

import com.mimenix.log.BLog
import com.mimenix.ugc.UploadTaskListener
import kotlin.jvm.functions.Function1

class UploadErrorHandler(private val listener: UploadTaskListener?, private val taskId: String) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        BLog.e("ExportActivity", "uploadFileToTos error: $msg")
        listener?.onSuccess(taskId, msg)
    }
}

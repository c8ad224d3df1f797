/*
 * Runs an optional suspending step, then shows a status toast for the given style and status on
 * the activity. Because run suspends until that step returns, callers need a coroutine to invoke
 * it.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.DialogUtils

internal class DownloadToastTask(
    private val block: (suspend () -> Unit)?,
    private val activity: ComponentActivity,
    private val styleId: Int,
    private val status: ToastStatus,
) {

    suspend fun run() {
        // The optional block runs to completion before the status toast is shown.
        block?.invoke()
        DialogUtils.showDialog(
            SimpleStatusToastDialog.showStatus(
                activity,
                styleId,
                status = status
            ),
            activity
        )
    }
}

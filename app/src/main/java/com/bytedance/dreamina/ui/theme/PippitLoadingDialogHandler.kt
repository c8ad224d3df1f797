/*
 * Runs on the given looper, which throws at construction if null. For message what 1 it cancels
 * the dialog, runs the config's timeout callback, then zeroes the timeout in ONCE mode.
 */
package com.bytedance.dreamina.ui.theme

import android.os.Handler
import android.os.Looper
import android.os.Message

class PippitLoadingDialogHandler(private val dialog: PippitLoadingDialog, looper: Looper?) :
    Handler(looper!!) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            dialog.cancel()

            dialog.config.onTimeout?.invoke()

            // reset
            if (dialog.config.timeoutMode == PippitLoadingDialog.TimeoutMode.ONCE) {
                dialog.config.timeout = 0L
            }
        }
    }

}

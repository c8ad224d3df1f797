/*
 * Handles message code 1 on the given looper by dismissing the popup window and then running its
 * dismiss callback; in ONCE timeout mode it also resets timeoutMillis to 0.
 */
package com.bytedance.dreamina.ui.popupwindow

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class DreaminaPopupWindowHandler(
    private val window: DreaminaPopupWindow,
    looper: Looper): Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.what == 1) {
            this.window.dismiss()
            this.window.dismissCallback?.invoke()

            if (this.window.timeoutMode == DreaminaPopupWindow.TimeoutMode.ONCE) {
                this.window.timeoutMillis = 0
            }
        }
    }
}

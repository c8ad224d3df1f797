/*
 * Shows an input constraint message. A message starting with the fixed model-unsupported prefix
 * gets a warning status toast; any other message goes to plain showToast.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.util.showToast

fun isModelUnsupportedMessage(message: String): Boolean {
    return message.startsWith("当前模型不支持添加")
}

fun Context.showConstraintMessage(message: String) {
    if (isModelUnsupportedMessage(message)) {
        SimpleStatusToast.showWithText(
            context = this,
            text = message,
            ToastStatus.WARNING,
        )
        return
    }
    showToast(message)
}

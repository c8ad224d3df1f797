/*
 * Shows an error-status toast with a fixed prefix followed by the given message, using the
 * delegate's host context.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus

internal object UploadFailureToast {
    suspend fun show(delegate: KeyboardDelegate, message: String) {
        // An empty message leaves only the prefix and its separator.
        SimpleStatusToast.show(delegate.requireHostContext(), "上传失败：$message", ToastStatus.ERROR)
    }
}

/*
 * Shows an error-status toast with a fixed message and no detail, using the delegate's host
 * context.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus

internal object GenericUploadFailureToast {
    suspend fun show(delegate: KeyboardDelegate) {
        SimpleStatusToast.show(delegate.requireHostContext(), "上传失败", ToastStatus.ERROR)
    }
}

/*
 * Wraps a loading dialog as a Compose effect result, so disposing the effect dismisses the dialog.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.runtime.DisposableEffectResult
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog

class DismissDialogOnDispose(private val dialog: PippitLoadingDialog): DisposableEffectResult {
    override fun dispose() {
        dialog.dismiss()
    }
}

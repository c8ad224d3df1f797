/*
 * Supplies a disposable-effect result whose dispose does nothing.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.DisposableEffectResult

class VideoPreviewDisposeNoOp : DisposableEffectResult {
    override fun dispose() {
    }
}

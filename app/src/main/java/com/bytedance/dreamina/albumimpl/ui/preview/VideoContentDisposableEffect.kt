/*
 * Disposal result that does nothing when its effect leaves composition.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.DisposableEffectResult

internal class VideoContentDisposableEffect : DisposableEffectResult {
    override fun dispose() {}
}

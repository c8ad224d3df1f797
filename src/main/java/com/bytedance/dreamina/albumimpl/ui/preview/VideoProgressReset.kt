/*
 * Clears the pending drag progress, so the drag handler falls back to the preview state's
 * progress.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState

class VideoProgressReset(
    private val state: MutableState<Float?>
) : Function0<Unit> {
    override fun invoke() {
        setVideoProgress(state, null)
    }
}

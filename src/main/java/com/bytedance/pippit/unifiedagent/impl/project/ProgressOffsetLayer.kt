/*
 * Passes scope.i the scale times one minus the open progress, plus the current offset.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class ProgressOffsetLayer(
    private val scale: Float,
    private val openState: androidx.compose.runtime.State<Float>,
    private val offsetState: androidx.compose.runtime.State<Float>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // For example, scale 100, progress 0.25 and offset 10 give 100 × 0.75 + 10 = 85.
        scope.i(
            scale * (1f - currentProgress(openState)) +
                offsetState.value
        )
    }
}

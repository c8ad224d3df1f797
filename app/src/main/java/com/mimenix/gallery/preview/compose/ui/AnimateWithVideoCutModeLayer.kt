/*
 * Moves a graphics layer vertically and scales it evenly, both driven by Compose state that is
 * read again on every invoke.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AnimateWithVideoCutModeLayer(
    private val offsetState: State<Float>,
    private val scaleState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // Both axes read the same scale state, so the layer never distorts.
        layer.translationY = offsetState.value
        layer.scaleX = scaleState.value
        layer.scaleY = scaleState.value
    }
}

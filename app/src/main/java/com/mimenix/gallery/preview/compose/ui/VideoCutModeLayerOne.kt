/*
 * Moves a graphics layer vertically by a state value and shrinks it to a fixed 87% on both axes.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class VideoCutModeLayerOne(
    private val state: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = state.value
        // Unlike AnimateWithVideoCutModeLayer, this scale is constant and never animates.
        layer.scaleX = 0.87f
        layer.scaleY = 0.87f
    }
}

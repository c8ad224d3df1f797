/*
 * Does the same as VideoCutModeLayerOne: it follows the state's vertical offset and keeps a fixed
 * 0.87 scale on both axes.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class VideoCutModeLayerTwo(
    private val state: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = state.value
        layer.scaleX = 0.87f
        layer.scaleY = 0.87f
    }
}

/*
 * Copies the current value of a Float Animatable into both scaleX and scaleY of a graphics layer,
 * so the chip always scales uniformly.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomepageCreditChipScaleUpdater(
    private val state: Animatable<Float, AnimationVector1D>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = state.value
        scope.scaleY = state.value
    }
}

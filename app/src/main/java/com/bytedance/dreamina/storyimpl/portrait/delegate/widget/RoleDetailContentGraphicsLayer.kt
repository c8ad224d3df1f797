package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class RoleDetailContentGraphicsLayer(
    private val animatable: Animatable<Float, AnimationVector1D>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        // Passes the animatable's value as read at each call to the layer's translationY.
        layer.translationY = animatable.value
    }
}

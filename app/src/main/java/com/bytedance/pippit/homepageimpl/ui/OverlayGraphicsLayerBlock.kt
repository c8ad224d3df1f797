/*
 * Copies alpha, one shared scale and a vertical offset from three State holders onto a
 * GraphicsLayerScope on each invocation.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * 作用：编排首页遮罩在画布上的视觉属性。
 * 输出：把透明度、缩放和平移映射到 graphicsLayer。
 */
internal class OverlayGraphicsLayerBlock(
    private val alphaState: androidx.compose.runtime.State<Float>,
    private val scaleState: androidx.compose.runtime.State<Float>,
    private val translationYState: androidx.compose.runtime.State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alphaState.value
        // One scale value drives both axes, preserving aspect ratio.
        scope.scaleX = scaleState.value
        scope.scaleY = scaleState.value
        scope.translationY = translationYState.value
        // Pivot at the left edge, vertically centred, so scaling anchors leftward.
        scope.transformOrigin = TransformOrigin(0f, 0.5f)
    }
}

/*
 * Fills the associated drama card with one radial gradient whose three colours come from
 * DramaPublishColors; as a (DrawScope) -> Unit object it can be handed straight to a Canvas draw
 * block.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 发布页 Canvas 子视图：关联短剧卡片背景
 */
object AssociatedDramaCardCanvas : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val center = Offset(
            scope.size.width * 1.06f,
            scope.size.height * 0.50f,
        )
        // The radius is 1.4 times the longest side, which is always more than the distance from
        // the centre to any corner. For a 200×100 area the centre is (212, 50) and the radius is
        // 280, so the disk covers the whole area.
        val radius = scope.size.maxDimension * 1.4f

        // The gradient and the circle share one centre and radius, so the three colour stops span
        // exactly the drawn disk.
        scope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    DramaPublishColors.associatedCardGradientStart,
                    DramaPublishColors.associatedCardGradientMiddle,
                    DramaPublishColors.associatedCardGradientEnd,
                ),
                center = center,
                radius = radius,
            ),
            radius = radius,
            center = center,
        )
    }
}

/*
 * Draws a dashed rounded outline over the whole draw area: a 1 dp stroke with 16 dp corners and
 * equal 3 dp dashes and gaps, in one fixed colour. It is handed to drawBehind as the callback.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private object ProfileProductEditorDashedBorderDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val borderColor = Color(0x29283F59)
        // Each dp size goes through the scope's density, so the outline keeps the same physical
        // size on any screen.
        scope.drawRoundRect(
            color = borderColor,
            cornerRadius = CornerRadius(scope.run { 16.dp.toPx() }),
            style = Stroke(
                width = scope.run { 1.dp.toPx() },
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(scope.run { 3.dp.toPx() }, scope.run { 3.dp.toPx() })
                )
            )
        )
    }
}

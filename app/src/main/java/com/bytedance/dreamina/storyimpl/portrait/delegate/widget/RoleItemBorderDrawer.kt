/*
 * Draws a hairline circular outline over the draw area, using drawCircle's defaults: it is centred
 * in the area, with a radius of half the smaller side.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object RoleItemBorderDrawer : (DrawScope) -> Unit {
    /**
     * Stroke width is 0.5 dp, converted to pixels with the scope's density.
     */
    override fun invoke(draw: DrawScope) {
        // Thin translucent black circular outline.
        draw.drawCircle(
            color = Color(0xFF000000).copy(alpha = 0.06f),
            style = Stroke(width = with(draw) { 0.5.dp.toPx() }),
        )
    }
}

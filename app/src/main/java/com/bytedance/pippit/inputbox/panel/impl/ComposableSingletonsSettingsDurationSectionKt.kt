/*
 * Draws a static slider preview whose fill and thumb both sit at the horizontal middle of the
 * available width. It reads maxWidth from the BoxWithConstraints scope, so every position is in dp
 * and follows the parent's constraints. Three boxes are drawn in order: the full-width track, the
 * half-width tinted fill, then the circular thumb. Later boxes paint over earlier ones, so this
 * order keeps the thumb on top.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsSettingsDurationSectionKt {
    /**
     * The thumb is boundRadius wide, so subtracting half of it from the midpoint centres it there.
     * For example, with a maxWidth of 300 dp, totalMiddle is 150 dp, startX is 142 dp, and the
     * thumb spans 142 to 158 dp.
     */
    @JvmField
    val durationSectionContent: @Composable BoxWithConstraintsScope.() -> Unit = {

        val boundRadius = 16.dp
        val totalPx = maxWidth
        val totalMiddle = totalPx / 2
        val startX = totalMiddle - boundRadius / 2

        // 灰色底轨道
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    Color(0x141C2B2B),
                    shape = RoundedCornerShape(4.dp),
                )
        )

        // 左侧有色区域（0 ～ 中点）
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(totalMiddle)
                .height(4.dp)
                .background(
                    Color(0x33000000),
                    shape = RoundedCornerShape(4.dp),
                )
        )

        // 圆形滑块
        Box(
            modifier = Modifier
                .offset(x = startX)
                .size(boundRadius)
                .shadow(elevation = 4.dp, shape = CircleShape, clip = false)
                .background(Color.White, shape = CircleShape)
                .border(1.dp, Color(0x29000000), shape = CircleShape)
        )
    }
}

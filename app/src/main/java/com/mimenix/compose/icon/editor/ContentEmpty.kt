/*
 * Supplies a 45 by 37 empty-content illustration as a Compose ImageVector, built once through
 * ImageVector.Builder on the first read of the getter and returned from the file-private cache
 * after that. It is a single white path at 60% alpha with two contours, and the even-odd rule cuts
 * the inner one out of the outer.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

// Built once on first access, then reused.
private var cachedVector: ImageVector? = null

public val IconPack.Editor.contentEmpty: ImageVector
    get() {
        val current = cachedVector
        // Later reads return the stored instance without rebuilding.
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "ContentEmpty",
            defaultWidth = 45.dp,
            defaultHeight = 37.dp,
            viewportWidth = 45f,
            viewportHeight = 37f
        )
        return builder.apply {
            // EvenOdd matters here because the second contour lies wholly inside the first, so it
            // is left unfilled as a hole instead of being painted twice.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 0.6f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer contour: the top corners slope in from y 6.5 to y 0, the sides narrow from
                // x 0.05–44.95 at y 11.73 to x 2.34–42.66 at y 32.66, and the rounded bottom
                // corners end at y 36.75.
                moveTo(1.0154f, 6.5038f)
                lineTo(3.4924f, 1.6583f)
                curveTo(4.0131f, 0.6398f, 5.0526f, 0f, 6.1868f, 0f)
                horizontalLineTo(38.8132f)
                curveTo(39.9474f, 0f, 40.9869f, 0.6398f, 41.5076f, 1.6583f)
                lineTo(43.9846f, 6.5038f)
                curveTo(44.8076f, 8.1137f, 45.1417f, 9.9334f, 44.9451f, 11.7346f)
                lineTo(42.6608f, 32.656f)
                curveTo(42.4063f, 34.9863f, 40.4583f, 36.75f, 38.1389f, 36.75f)
                horizontalLineTo(6.8611f)
                curveTo(4.5417f, 36.75f, 2.5937f, 34.9863f, 2.3392f, 32.656f)
                lineTo(0.0549f, 11.7346f)
                curveTo(-0.1417f, 9.9334f, 0.1924f, 8.1137f, 1.0154f, 6.5038f)
                close()
                // Inner contour: a band from y 2.2992 to 6.6733 and from x 4.73 to 40.27 with
                // rounded ends, which becomes the cut-out near the top edge.
                moveTo(4.7343f, 6.6733f)
                curveTo(4.1663f, 6.6733f, 3.8f, 6.0652f, 4.0607f, 5.5551f)
                lineTo(5.5132f, 2.7138f)
                curveTo(5.6434f, 2.4592f, 5.9033f, 2.2992f, 6.1868f, 2.2992f)
                horizontalLineTo(38.8132f)
                curveTo(39.0967f, 2.2992f, 39.3566f, 2.4592f, 39.4868f, 2.7138f)
                lineTo(40.9393f, 5.5551f)
                curveTo(41.2f, 6.0652f, 40.8337f, 6.6733f, 40.2657f, 6.6733f)
                horizontalLineTo(4.7343f)
                close()
            }
        }.build().also { cachedVector = it }
    }

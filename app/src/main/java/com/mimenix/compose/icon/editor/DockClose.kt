/*
 * Supplies a close cross for a 20 by 20 viewport as a Compose ImageVector. The getter returns the
 * file-private cache if it is set, and otherwise builds the single 60%-alpha white path, stores it
 * and returns it.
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

public val IconPack.Editor.dockClose: ImageVector
    get() {
        val current = cachedVector
        // A non-null cache returns at once, so the path below is built only on the first read.
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "Close",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        )
        return builder.apply {
            // stroke is null, so only the fill is drawn; with a single contour, the even-odd rule
            // fills the same area that the nonzero rule would.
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
                // One contour traces the whole cross, starting at the left notch (8.585, 10). The
                // four notches, where two arms meet, sit about 1.415 from the centre (10, 10) on
                // the left, bottom, right and top.
                moveTo(8.585f, 10f)
                // Each arm runs at 45°. This edge lies on x + y = 18.585 and the opposite edge,
                // reached at (5.042, 16.373), lies on x + y = 21.415, so the arm is 2.83 / √2 ≈ 2
                // units thick; the short curves round off its tip.
                lineTo(3.628f, 14.958f)
                curveTo(3.465f, 15.121f, 3.465f, 15.385f, 3.628f, 15.548f)
                lineTo(4.453f, 16.373f)
                curveTo(4.616f, 16.535f, 4.879f, 16.535f, 5.042f, 16.373f)
                lineTo(10f, 11.415f)
                lineTo(14.958f, 16.373f)
                curveTo(15.12f, 16.536f, 15.384f, 16.536f, 15.547f, 16.373f)
                lineTo(16.372f, 15.548f)
                curveTo(16.534f, 15.385f, 16.534f, 15.121f, 16.372f, 14.959f)
                lineTo(11.414f, 10f)
                lineTo(16.372f, 5.042f)
                curveTo(16.534f, 4.879f, 16.534f, 4.616f, 16.372f, 4.453f)
                lineTo(15.547f, 3.628f)
                curveTo(15.384f, 3.465f, 15.12f, 3.465f, 14.958f, 3.628f)
                lineTo(10f, 8.586f)
                lineTo(5.042f, 3.628f)
                curveTo(4.879f, 3.465f, 4.616f, 3.465f, 4.453f, 3.628f)
                lineTo(3.628f, 4.453f)
                curveTo(3.465f, 4.616f, 3.465f, 4.88f, 3.628f, 5.042f)
                lineTo(8.585f, 10f)
                close()
            }
        }.build().also { cachedVector = it }
    }

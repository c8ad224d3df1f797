/*
 * Builds a 24 by 24 icon of an upward arrow inside a ring on first read, caches it in a
 * file-private field, and returns that same instance on every later read. All three subpaths share
 * one even-odd path: the arrow, an inner circle of radius 8 and an outer circle of radius 10, both
 * centred on (12, 12).
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the getter first builds the icon.
 */
private var versionVector: ImageVector? = null

public val IconPack.Common.version: ImageVector
    get() {
        if (versionVector != null) {
            return versionVector!!
        }
        // The viewport matches the 24dp default size, one unit per dp.
        versionVector = Builder(name = "Common.Version", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Arrow with a rounded tip at (12, 6.8) and a shaft from x 11 to 13 ending flat at
                // y = 17. Its wings reach out to about x 7.8 and 16.2, and each ends in a rounded
                // cap.
                moveTo(9.361f, 11.854f)
                curveTo(9.165f, 12.049f, 8.849f, 12.049f, 8.654f, 11.854f)
                lineTo(7.947f, 11.146f)
                curveTo(7.751f, 10.951f, 7.751f, 10.635f, 7.947f, 10.439f)
                lineTo(11.293f, 7.093f)
                curveTo(11.48f, 6.905f, 11.735f, 6.8f, 12.0f, 6.8f)
                curveTo(12.265f, 6.8f, 12.52f, 6.905f, 12.707f, 7.093f)
                lineTo(16.053f, 10.439f)
                curveTo(16.249f, 10.635f, 16.249f, 10.951f, 16.053f, 11.146f)
                lineTo(15.346f, 11.854f)
                curveTo(15.151f, 12.049f, 14.835f, 12.049f, 14.639f, 11.854f)
                lineTo(13.0f, 10.214f)
                verticalLineTo(17.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(10.214f)
                lineTo(9.361f, 11.854f)
                close()
                // Inner circle of radius 8, with handles of 4.418, which is 8 × 0.5523.
                moveTo(12.0f, 20.0f)
                curveTo(7.582f, 20.0f, 4.0f, 16.418f, 4.0f, 12.0f)
                curveTo(4.0f, 7.582f, 7.582f, 4.0f, 12.0f, 4.0f)
                curveTo(16.418f, 4.0f, 20.0f, 7.582f, 20.0f, 12.0f)
                curveTo(20.0f, 16.418f, 16.418f, 20.0f, 12.0f, 20.0f)
                close()
                // Outer circle of radius 10 (handles 5.523). Points between radius 8 and 10 lie
                // inside one circle and are filled. The arrow lies inside both circles and itself,
                // three enclosures, so it is filled, while the rest of the inner disc lies inside
                // two and stays empty.
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                close()
            }
        }.build()
        // The field was just assigned, so the !! finds it non-null.
        return versionVector!!
    }

/*
 * Builds a 24 by 24 left-pointing chevron for IconPack.Common.ChevronLeft on first read and caches
 * it in a file-private variable, returning that instance on later reads.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * File-private, so it does not clash with the same-named cache in the other icon files.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.Common.ChevronLeft: ImageVector
    public get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        // A 24-unit viewport drawn at 24dp by default, so one unit is one dp.
        val icon = ImageVector.Builder(
            "Common.ChevronLeft", 24.dp, 24.dp, 24f, 24f
        ).apply {
            path(
                fill = SolidColor(Color(4278782996)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The chevron outline has a rounded point near (7.05, 12) and arms reaching about
                // x = 16.9 at y = 4.2 and y = 19.8. Its inner notch at (9.934, 12) sits about 2.9
                // units right of the tip, which sets the stroke thickness along the centre line.
                moveTo(7.393f, 12.844f)
                curveTo(6.931f, 12.377f, 6.931f, 11.624f, 7.393f, 11.157f)
                lineTo(15.102f, 3.356f)
                curveTo(15.296f, 3.16f, 15.613f, 3.158f, 15.809f, 3.352f)
                lineTo(16.805f, 4.336f)
                curveTo(17.001f, 4.53f, 17.003f, 4.847f, 16.809f, 5.043f)
                lineTo(9.934f, 12.0f)
                lineTo(16.809f, 18.958f)
                curveTo(17.003f, 19.154f, 17.001f, 19.471f, 16.805f, 19.665f)
                lineTo(15.809f, 20.649f)
                curveTo(15.613f, 20.843f, 15.296f, 20.841f, 15.102f, 20.645f)
                lineTo(7.393f, 12.844f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }

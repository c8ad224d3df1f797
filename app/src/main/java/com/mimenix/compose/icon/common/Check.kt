/*
 * Builds a 24 by 24 check-mark vector for IconPack.Common.Check on first read and caches it in a
 * file-private variable, so later reads reuse the same instance.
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
 * Null until the first read; the getter fills it once the build succeeds.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.Common.Check: ImageVector
    public get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        // A 24dp default size over a 24-unit viewport, so one path unit is one dp at the default
        // size.
        val icon = ImageVector.Builder(
            "Common.Check", 24.dp, 24.dp, 24f, 24f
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
                // One closed outline with rounded corners. A short arm runs from near (2, 12.4)
                // down to the joint near (9.8, 20.2), and a long arm runs from there up to around
                // (22.8, 4.8).
                moveTo(22.679f, 4.442f)
                curveTo(22.893f, 4.616f, 22.925f, 4.931f, 22.751f, 5.145f)
                lineTo(10.856f, 19.757f)
                curveTo(10.642f, 20.021f, 10.325f, 20.182f, 9.985f, 20.198f)
                curveTo(9.646f, 20.215f, 9.315f, 20.087f, 9.075f, 19.846f)
                lineTo(2.002f, 12.734f)
                curveTo(1.807f, 12.538f, 1.808f, 12.222f, 2.004f, 12.027f)
                lineTo(2.996f, 11.04f)
                curveTo(3.192f, 10.845f, 3.509f, 10.846f, 3.703f, 11.042f)
                lineTo(9.836f, 17.209f)
                lineTo(20.89f, 3.63f)
                curveTo(21.064f, 3.416f, 21.379f, 3.384f, 21.593f, 3.558f)
                lineTo(22.679f, 4.442f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }

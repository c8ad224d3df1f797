/*
 * Builds a 44 by 44 icon of three dots in a horizontal row the first time SettingsIcon is read,
 * then caches it in a file-private field so later reads skip the builder. Each dot is its own path
 * and all share one fill. The larger viewport still keeps one path unit per dp.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

public val IconPack.Common.SettingsIcon: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "Common.GuguSettings",
            defaultWidth = 44.dp,
            defaultHeight = 44.dp,
            viewportWidth = 44f,
            viewportHeight = 44f
        ).apply {
            // Left dot, a circle of radius 2 centred at (15, 22), drawn as four cubic quarter
            // arcs. The control points sit 1.1046 from each end point, which is the usual 0.5523
            // times the radius.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(17.0f, 22.0f)
                curveTo(17.0f, 23.1046f, 16.1046f, 24.0f, 15.0f, 24.0f)
                curveTo(13.8954f, 24.0f, 13.0f, 23.1046f, 13.0f, 22.0f)
                curveTo(13.0f, 20.8954f, 13.8954f, 20.0f, 15.0f, 20.0f)
                curveTo(16.1046f, 20.0f, 17.0f, 20.8954f, 17.0f, 22.0f)
                close()
            }
            // Middle dot, centred at (22, 22), is 7 units right of the left one, so with radius 2
            // the gap between their edges is 3 units.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(24.0f, 22.0f)
                curveTo(24.0f, 23.1046f, 23.1046f, 24.0f, 22.0f, 24.0f)
                curveTo(20.8954f, 24.0f, 20.0f, 23.1046f, 20.0f, 22.0f)
                curveTo(20.0f, 20.8954f, 20.8954f, 20.0f, 22.0f, 20.0f)
                curveTo(23.1046f, 20.0f, 24.0f, 20.8954f, 24.0f, 22.0f)
                close()
            }
            // Right dot, centred at (29, 22), is another 7 units along. It is traced in the
            // opposite direction, starting at the bottom, but this does not change the fill,
            // because each dot is a separate single-contour path.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(29.0f, 24.0f)
                curveTo(30.1046f, 24.0f, 31.0f, 23.1046f, 31.0f, 22.0f)
                curveTo(31.0f, 20.8954f, 30.1046f, 20.0f, 29.0f, 20.0f)
                curveTo(27.8954f, 20.0f, 27.0f, 20.8954f, 27.0f, 22.0f)
                curveTo(27.0f, 23.1046f, 27.8954f, 24.0f, 29.0f, 24.0f)
                close()
            }
        }.build().also { cachedIcon = it }
    }

/**
 * File-private cache for SettingsIcon.
 */
private var cachedIcon: ImageVector? = null

/*
 * Builds a 24 by 24 clock vector for IconPack.Common.Clock from two filled paths, the hands first
 * and then the face ring, and caches it in a file-private variable. Because the paths are
 * separate, the winding of the hands never combines with the ring's, so the hands stay solid.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the first read, then holds the built vector.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.Common.Clock: ImageVector
    public get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        val icon = ImageVector.Builder(
            "Common.Clock", 24.dp, 24.dp, 24f, 24f
        ).apply {
            // DefaultFillType is the library default fill rule, NonZero, which is the same rule
            // the ring path names explicitly.
            path(
                fill = SolidColor(Color(4278782996)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // One outline draws both hands. A 2-unit-wide vertical hand runs from y = 6.5 down
                // to near the centre (12, 12). It bends there into a diagonal hand toward the
                // lower right, which ends in a rounded cap near (15.3, 16.5).
                moveTo(11.5f, 6.5f)
                curveTo(11.224f, 6.5f, 11.0f, 6.724f, 11.0f, 7.0f)
                verticalLineTo(11.586f)
                curveTo(11.0f, 12.116f, 11.211f, 12.625f, 11.586f, 13.0f)
                lineTo(14.939f, 16.354f)
                curveTo(15.135f, 16.549f, 15.451f, 16.549f, 15.646f, 16.354f)
                lineTo(16.354f, 15.646f)
                curveTo(16.549f, 15.451f, 16.549f, 15.135f, 16.354f, 14.939f)
                lineTo(13.0f, 11.586f)
                verticalLineTo(7.0f)
                curveTo(13.0f, 6.724f, 12.776f, 6.5f, 12.5f, 6.5f)
                horizontalLineTo(11.5f)
                close()
            }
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
                // The outer circle has radius 10 about (12, 12) and is built from four cubic
                // quarter arcs. Each control point sits 5.523 units from its end point (12 −
                // 6.477), about 0.552 of the radius.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()
                // The inner circle has radius 8, with controls 4.418 out, again about 0.552 of the
                // radius. It turns opposite to the outer circle, so NonZero leaves its interior
                // unfilled and the face becomes a ring 2 units wide.
                moveTo(4.0f, 12.0f)
                curveTo(4.0f, 7.582f, 7.582f, 4.0f, 12.0f, 4.0f)
                curveTo(16.418f, 4.0f, 20.0f, 7.582f, 20.0f, 12.0f)
                curveTo(20.0f, 16.418f, 16.418f, 20.0f, 12.0f, 20.0f)
                curveTo(7.582f, 20.0f, 4.0f, 16.418f, 4.0f, 12.0f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }

/*
 * Builds an 18×18 dp muted-volume icon the first time the property is read and keeps it in a
 * file-level cache, so later reads return the same vector. The icon is one filled path with three
 * subpaths: a speaker outline, a hole cut out of that outline, and an X to its right. The fill is
 * a light colour drawn at 0.42 alpha.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

/**
 * Stays null until the first read of the property, then holds the built vector for every later
 * read.
 */
private var cachedVolumeOff: ImageVector? = null
val IconPack.Editor.VolumeOff: ImageVector
    get() {
        // The mutable top-level var is copied to a local so the null check can smart-cast it to a
        // non-null ImageVector.
        val cached = cachedVolumeOff
        if (cached != null) {
            return cached
        }

        // The viewport matches the dp size, so at the default size one path unit is one dp.
        val vector = ImageVector.Builder(
            name = "VolumeOff",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFF6F7FE)),
                fillAlpha = (0.42000001668930054).toFloat(),
                stroke = null,
                strokeAlpha = (0.6000000238418579).toFloat(),
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer speaker body and cone are traced clockwise on screen: down the right
                // edge, left along the bottom, then up the left side.
                moveTo(9.75f, 2.25f)
                curveTo(10.164f, 2.25f, 10.5f, 2.586f, 10.5f, 3.0f)
                verticalLineTo(15.0f)
                curveTo(10.5f, 15.414f, 10.164f, 15.75f, 9.75f, 15.75f)
                horizontalLineTo(9.0f)
                curveTo(8.801f, 15.75f, 8.61f, 15.671f, 8.47f, 15.53f)
                lineTo(4.939f, 12.0f)
                horizontalLineTo(2.25f)
                curveTo(1.836f, 12.0f, 1.5f, 11.664f, 1.5f, 11.25f)
                verticalLineTo(6.75f)
                curveTo(1.5f, 6.336f, 1.836f, 6.0f, 2.25f, 6.0f)
                horizontalLineTo(4.939f)
                lineTo(8.47f, 2.47f)
                curveTo(8.61f, 2.329f, 8.801f, 2.25f, 9.0f, 2.25f)
                horizontalLineTo(9.75f)
                close()
                // This inner shape runs the opposite way, so under the default non-zero fill rule
                // it becomes a hole, leaving an outline 1.5 units thick (for example, outer left
                // edge at x 1.5 and inner edge at x 3).
                moveTo(5.561f, 7.5f)
                horizontalLineTo(3.0f)
                verticalLineTo(10.5f)
                horizontalLineTo(5.561f)
                lineTo(9.0f, 13.939f)
                verticalLineTo(4.061f)
                lineTo(5.561f, 7.5f)
                close()
                // The X is two crossed bars centred at (14.587, 9.329). Each inner corner, such as
                // (14.587, 8.269), sits about 1.06 units from that centre, and the short curves
                // round the four bar ends.
                moveTo(12.466f, 6.678f)
                curveTo(12.612f, 6.531f, 12.85f, 6.531f, 12.996f, 6.678f)
                lineTo(14.587f, 8.269f)
                lineTo(16.133f, 6.724f)
                curveTo(16.279f, 6.577f, 16.517f, 6.577f, 16.663f, 6.724f)
                lineTo(17.193f, 7.254f)
                curveTo(17.34f, 7.4f, 17.34f, 7.638f, 17.193f, 7.784f)
                lineTo(15.648f, 9.329f)
                lineTo(17.239f, 10.92f)
                curveTo(17.386f, 11.066f, 17.386f, 11.305f, 17.239f, 11.451f)
                lineTo(16.709f, 11.981f)
                curveTo(16.563f, 12.128f, 16.325f, 12.127f, 16.179f, 11.981f)
                lineTo(14.587f, 10.39f)
                lineTo(12.951f, 12.026f)
                curveTo(12.805f, 12.173f, 12.567f, 12.173f, 12.421f, 12.026f)
                lineTo(11.891f, 11.496f)
                curveTo(11.744f, 11.35f, 11.744f, 11.112f, 11.891f, 10.966f)
                lineTo(13.526f, 9.329f)
                lineTo(11.936f, 7.738f)
                curveTo(11.789f, 7.592f, 11.789f, 7.354f, 11.936f, 7.208f)
                lineTo(12.466f, 6.678f)
                close()
            }
        }.build()

        // The vector is stored before it is returned, so every later read takes the early return
        // above.
        cachedVolumeOff = vector
        return vector
    }

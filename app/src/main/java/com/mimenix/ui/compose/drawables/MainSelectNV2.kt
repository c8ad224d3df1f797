/*
 * Builds and caches a 16 by 16 ring icon: one circle stroked 1.5 wide in a translucent color. It
 * is constructed on the first read and then served from cachedIcon.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

val MainSelectNV2: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        return ImageVector.Builder(
            name = "MainSelectNV2",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // fillAlpha 0 hides the white fill, so only the stroke shows. The stroke color's own
            // alpha byte 0x66 gives about 40% opacity.
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color.White),
                fillAlpha = 0f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0x66E5E9FA)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // A radius of 7.25 plus half the 1.5 stroke reaches exactly 8 from the centre, so
                // the ring meets the edge of the 16-unit viewport without clipping. The circle is
                // drawn as two half arcs starting at (0.75,8).
                moveTo(8f, 8f)
                moveToRelative(-7.25f, 0f)
                arcToRelative(7.25f, 7.25f, 0f, true, true, 14.5f, 0f)
                arcToRelative(7.25f, 7.25f, 0f, true, true, -14.5f, 0f)
            }
        }.build().also { cachedIcon = it }
    }

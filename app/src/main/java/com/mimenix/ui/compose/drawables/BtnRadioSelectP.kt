/*
 * Builds an 18 by 18 icon: a filled circle in an opaque color with a white check stroke drawn over
 * it. The first read of BtnRadioSelectP builds the ImageVector and stores it in the file-private
 * cachedIcon, and later reads return that instance.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first getter call. Private top-level declarations are scoped to their file, so
 * each icon file's cachedIcon is a separate variable despite the shared name.
 */
private var cachedIcon: ImageVector? = null

val BtnRadioSelectP: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        return ImageVector.Builder(
            name = "BtnRadioSelectP",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0xFFFE2C55)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Starts at the centre (9,9) and moves 8 left to (1,9). Two half-circle arcs of
                // radius 8 then go to (17,9) and back, tracing a full circle 16 across inside the
                // 18-unit viewport; a single arc whose start and end are the same point would draw
                // nothing.
                moveTo(9f, 9f)
                moveToRelative(-8f, 0f)
                arcToRelative(8f, 8f, 0f, true, true, 16f, 0f)
                arcToRelative(8f, 8f, 0f, true, true, -16f, 0f)
            }
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The stroke runs from upper right (12.86,6.86) down to (8.28,11.26), then up and
                // left to (5.14,8.14), forming a check mark whose round caps and joins soften its
                // ends.
                moveTo(12.8571f, 6.8571f)
                lineTo(8.2835f, 11.2556f)
                lineTo(5.1428f, 8.1429f)
            }
        }.build().also { cachedIcon = it }
    }

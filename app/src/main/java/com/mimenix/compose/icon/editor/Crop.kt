/*
 * Supplies a crop icon for a 25 by 24 viewport as a Compose ImageVector. The getter returns the
 * file-private cache if it is set, and otherwise builds the vector, stores it and returns it. Two
 * white paths are drawn in order: first a dimmed diagonal row of dashes, then an opaque frame with
 * four handles whose hollow centre is cut out by the even-odd rule.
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

public val IconPack.Editor.crop: ImageVector
    get() {
        val current = cachedVector
        // A non-null cache skips the build, so the path data below is turned into a vector only
        // once.
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "Crop",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        )
        return builder.apply {
            // This path is drawn first at 60% alpha. Where the end dashes reach past x 17.5 or
            // below x 7.5, the opaque frame painted next covers them.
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
                // Four short slanted parallelograms run down and to the left from (18, 7.5) to (7,
                // 16.5). Within each one, matching corners are offset by about 1.06 in both x and
                // y, which makes each dash about 1.5 units across.
                moveTo(18f, 7.4998f)
                lineTo(16.6489f, 8.9355f)
                lineTo(15.5919f, 7.8713f)
                lineTo(16.9429f, 6.4356f)
                lineTo(18f, 7.4998f)
                close()
                moveTo(15.4479f, 10.1285f)
                lineTo(13.6285f, 11.9355f)
                lineTo(12.5714f, 10.8713f)
                lineTo(14.3908f, 9.0642f)
                lineTo(15.4479f, 10.1285f)
                close()
                moveTo(12.4274f, 13.1285f)
                lineTo(10.608f, 14.9355f)
                lineTo(9.551f, 13.8713f)
                lineTo(11.3703f, 12.0642f)
                lineTo(12.4274f, 13.1285f)
                close()
                moveTo(9.4069f, 16.1285f)
                lineTo(8.057f, 17.5643f)
                lineTo(7f, 16.5f)
                lineTo(8.3498f, 15.0642f)
                lineTo(9.4069f, 16.1285f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer contour: a 5.5–19.5 by 5–19 square with rounded top-right and bottom-left
                // corners, plus 2-unit-wide handles. The top handle spans x 5.5–7.5 and rises to y
                // 2, the right spans y 17–19 out to x 22.5, the bottom spans x 17.5–19.5 down to y
                // 22, and the left spans y 5–7 out to x 2.5.
                moveTo(5.5f, 5f)
                verticalLineTo(2.4286f)
                curveTo(5.5f, 2.1919f, 5.6919f, 2f, 5.9286f, 2f)
                horizontalLineTo(7.0714f)
                curveTo(7.3081f, 2f, 7.5f, 2.1919f, 7.5f, 2.4286f)
                verticalLineTo(5f)
                lineTo(17.5f, 5f)
                curveTo(18.6046f, 5f, 19.5f, 5.8954f, 19.5f, 7f)
                verticalLineTo(17f)
                horizontalLineTo(22.0714f)
                curveTo(22.3081f, 17f, 22.5f, 17.1919f, 22.5f, 17.4286f)
                verticalLineTo(18.5714f)
                curveTo(22.5f, 18.8081f, 22.3081f, 19f, 22.0714f, 19f)
                horizontalLineTo(19.5f)
                verticalLineTo(21.5714f)
                curveTo(19.5f, 21.8081f, 19.3081f, 22f, 19.0714f, 22f)
                horizontalLineTo(17.9286f)
                curveTo(17.6919f, 22f, 17.5f, 21.8081f, 17.5f, 21.5714f)
                verticalLineTo(19f)
                lineTo(7.5f, 19f)
                curveTo(6.3954f, 19f, 5.5f, 18.1046f, 5.5f, 17f)
                verticalLineTo(7f)
                lineTo(2.9286f, 7f)
                curveTo(2.6919f, 7f, 2.5f, 6.8081f, 2.5f, 6.5714f)
                lineTo(2.5f, 5.4286f)
                curveTo(2.5f, 5.1919f, 2.6919f, 5f, 2.9286f, 5f)
                lineTo(5.5f, 5f)
                close()
                // The inner square, 7.5–17.5 by 7–17, lies inside the outer contour, so EvenOdd
                // leaves it empty and the frame is 2 units thick on every side.
                moveTo(7.5f, 7f)
                verticalLineTo(17f)
                lineTo(17.5f, 17f)
                verticalLineTo(7f)
                lineTo(7.5f, 7f)
                close()
            }
        }.build().also { cachedVector = it }
    }

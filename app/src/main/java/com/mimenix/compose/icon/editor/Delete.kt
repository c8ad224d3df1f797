/*
 * Supplies a delete icon for a 25 by 24 viewport as a Compose ImageVector, built on the first read
 * of the getter and returned from the file-private cache after that. Three opaque white paths are
 * added in order: two rounded bars, then the handle, lid and body. The even-odd rule hollows out
 * the body, and both bars sit inside that hole, so they show as separate strokes.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

// Built once on first access, then reused.
private var cachedVector: ImageVector? = null

public val IconPack.Editor.delete: ImageVector
    get() {
        val current = cachedVector
        // Returning the stored vector here means the three paths are built only once.
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = "Delete",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        )
        return builder.apply {
            // Left bar, x 9.5–11.5 and y 9–16. The 0.276 control offsets are about 0.552 × 0.5,
            // which makes each corner a near-circular quarter of radius 0.5.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(11f, 9f)
                curveTo(11.276f, 9f, 11.5f, 9.224f, 11.5f, 9.5f)
                verticalLineTo(15.5f)
                curveTo(11.5f, 15.776f, 11.276f, 16f, 11f, 16f)
                horizontalLineTo(10f)
                curveTo(9.724f, 16f, 9.5f, 15.776f, 9.5f, 15.5f)
                verticalLineTo(9.5f)
                curveTo(9.5f, 9.224f, 9.724f, 9f, 10f, 9f)
                horizontalLineTo(11f)
                close()
            }
            // Right bar, x 13.5–15.5 and y 9–16, with the same 0.5 corner radius. It is a separate
            // path, so its fill does not depend on the other bar or on the body's fill rule.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(15f, 16f)
                curveTo(15.276f, 16f, 15.5f, 15.776f, 15.5f, 15.5f)
                verticalLineTo(9.5f)
                curveTo(15.5f, 9.224f, 15.276f, 9f, 15f, 9f)
                horizontalLineTo(14f)
                curveTo(13.724f, 9f, 13.5f, 9.224f, 13.5f, 9.5f)
                verticalLineTo(15.5f)
                curveTo(13.5f, 15.776f, 13.724f, 16f, 14f, 16f)
                horizontalLineTo(15f)
                close()
            }
            // Outer contour: a handle over x 9.5–15.5 from y 2 to 4, a lid over x 3.5–21.5 from y
            // 4 to 6, and a body that narrows from x 5.064–19.936 at y 6 down to a rounded bottom
            // edge at y 21, about x 7.9–17.1 wide.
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
                moveTo(10f, 2f)
                curveTo(9.724f, 2f, 9.5f, 2.224f, 9.5f, 2.5f)
                verticalLineTo(4f)
                horizontalLineTo(4f)
                curveTo(3.724f, 4f, 3.5f, 4.224f, 3.5f, 4.5f)
                verticalLineTo(5.5f)
                curveTo(3.5f, 5.776f, 3.724f, 6f, 4f, 6f)
                horizontalLineTo(5.064f)
                lineTo(5.94f, 19.133f)
                curveTo(6.01f, 20.184f, 6.883f, 21f, 7.936f, 21f)
                horizontalLineTo(17.064f)
                curveTo(18.117f, 21f, 18.99f, 20.184f, 19.06f, 19.133f)
                lineTo(19.936f, 6f)
                horizontalLineTo(21f)
                curveTo(21.276f, 6f, 21.5f, 5.776f, 21.5f, 5.5f)
                verticalLineTo(4.5f)
                curveTo(21.5f, 4.224f, 21.276f, 4f, 21f, 4f)
                horizontalLineTo(15.5f)
                verticalLineTo(2.5f)
                curveTo(15.5f, 2.224f, 15.276f, 2f, 15f, 2f)
                horizontalLineTo(10f)
                close()
                // EvenOdd turns this inner trapezoid into the hole: 7.069–17.931 wide at y 6 and
                // 7.936–17.064 at y 19. That leaves walls about 2 units thick, with 7.069 − 5.064
                // = 2.005 at the top and 21 − 19 = 2 at the bottom.
                moveTo(7.069f, 6f)
                horizontalLineTo(17.931f)
                lineTo(17.064f, 19f)
                horizontalLineTo(7.936f)
                lineTo(7.069f, 6f)
                close()
            }
        }.build().also { cachedVector = it }
    }

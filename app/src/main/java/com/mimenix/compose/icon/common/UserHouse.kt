/*
 * Builds a 24 by 24 vector icon on first read and keeps it in a file-private field. The icon is a
 * ring above a curved band, with a house-shaped outline with a peaked roof beside them. The getter
 * checks the field, and only while it is null does it run the builder, which adds three filled
 * paths in order. Every later read returns the stored instance, so the path data is built once and
 * then reused.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Holds the built icon, and null means it has not been built yet. Being file-private, it is
 * written only by the getter below.
 */
private var userHouseVector: ImageVector? = null

public val IconPack.Common.userHouse: ImageVector
    get() {
        // Once the field is set, the same ImageVector object comes back and no path data is
        // rebuilt.
        if (userHouseVector != null) {
            return userHouseVector!!
        }
        // Viewport units map one to one onto the 24dp default size, so scaling the icon scales
        // every path together.
        userHouseVector = Builder(name = "Common.UserHouse", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Outer circle of radius 5 around (12, 7). Each of the four cubic curves covers a
                // quarter turn, with a handle length of 2.761, which is 5 × 0.5523.
                moveTo(17.0f, 7.0f)
                curveTo(17.0f, 9.761f, 14.761f, 12.0f, 12.0f, 12.0f)
                curveTo(9.239f, 12.0f, 7.0f, 9.761f, 7.0f, 7.0f)
                curveTo(7.0f, 4.239f, 9.239f, 2.0f, 12.0f, 2.0f)
                curveTo(14.761f, 2.0f, 17.0f, 4.239f, 17.0f, 7.0f)
                close()
                // Inner circle of radius 3 (handle 1.657), traced in the same direction as the
                // outer one. Under EvenOdd, points between radius 3 and 5 are enclosed once and
                // filled, while points inside radius 3 are enclosed twice and stay empty, leaving
                // a ring 2 units wide.
                moveTo(15.0f, 7.0f)
                curveTo(15.0f, 8.657f, 13.657f, 10.0f, 12.0f, 10.0f)
                curveTo(10.343f, 10.0f, 9.0f, 8.657f, 9.0f, 7.0f)
                curveTo(9.0f, 5.343f, 10.343f, 4.0f, 12.0f, 4.0f)
                curveTo(13.657f, 4.0f, 15.0f, 5.343f, 15.0f, 7.0f)
                close()
            }
            // A single closed outline with no hole, so NonZero filling gives the same result as
            // EvenOdd would.
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Curved band from the upper right down to a flat foot at y = 22, between x 3.496
                // and 4.496. Its outer edge runs near x = 3 and its inner edge near x = 5, so it
                // is about 2 units thick, and it closes back here after the diagonal to (12.5,
                // 13.5).
                moveTo(10.165f, 15.501f)
                lineTo(12.5f, 13.5f)
                horizontalLineTo(10.749f)
                curveTo(10.053f, 13.5f, 9.704f, 13.5f, 9.411f, 13.525f)
                curveTo(6.009f, 13.812f, 3.311f, 16.51f, 3.024f, 19.912f)
                curveTo(2.999f, 20.205f, 2.999f, 20.553f, 2.999f, 21.25f)
                curveTo(2.999f, 21.341f, 2.999f, 21.426f, 2.999f, 21.506f)
                curveTo(2.999f, 21.779f, 3.222f, 22.0f, 3.496f, 22.0f)
                horizontalLineTo(4.496f)
                curveTo(4.774f, 22.0f, 4.999f, 21.773f, 4.999f, 21.494f)
                curveTo(4.999f, 21.419f, 4.999f, 21.338f, 4.999f, 21.25f)
                curveTo(4.999f, 20.513f, 5.001f, 20.268f, 5.017f, 20.08f)
                curveTo(5.222f, 17.65f, 7.149f, 15.723f, 9.579f, 15.518f)
                curveTo(9.705f, 15.507f, 9.857f, 15.503f, 10.165f, 15.501f)
                close()
            }
            // EvenOdd turns the second subpath of this path into a hole in the first.
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Outer house outline: the roof peak is at x = 17 near y = 12.3, the eaves reach x
                // 11.7 and 22.3, and the walls stand at x 12.5 and 21.5. The base at y = 23 has
                // corners of radius 2.
                moveTo(17.334f, 12.456f)
                curveTo(17.144f, 12.285f, 16.856f, 12.285f, 16.666f, 12.456f)
                lineTo(11.703f, 16.922f)
                curveTo(11.497f, 17.107f, 11.481f, 17.423f, 11.665f, 17.628f)
                lineTo(12.5f, 18.556f)
                verticalLineTo(21.0f)
                curveTo(12.5f, 22.105f, 13.395f, 23.0f, 14.5f, 23.0f)
                horizontalLineTo(19.5f)
                curveTo(20.605f, 23.0f, 21.5f, 22.105f, 21.5f, 21.0f)
                verticalLineTo(18.556f)
                lineTo(22.334f, 17.628f)
                curveTo(22.519f, 17.423f, 22.503f, 17.107f, 22.297f, 16.922f)
                lineTo(17.334f, 12.456f)
                close()
                // Inner pentagon from x 14.5 to 19.5, with its own peak at (17, 14.845). It lies
                // wholly inside the outer outline, so its points are enclosed twice and left
                // unfilled, leaving a wall 2 units thick.
                moveTo(14.5f, 21.0f)
                verticalLineTo(17.095f)
                lineTo(17.0f, 14.845f)
                lineTo(19.5f, 17.095f)
                verticalLineTo(21.0f)
                horizontalLineTo(14.5f)
                close()
            }
        }.build()
        // The assignment above has just stored the built vector, so the field is non-null here.
        return userHouseVector!!
    }

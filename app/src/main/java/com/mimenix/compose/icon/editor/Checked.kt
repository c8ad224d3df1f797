/*
 * Supplies a checked badge as a Compose ImageVector: a filled disc of radius 7.5 centred in a 20
 * by 20 viewport, with a white check mark on top. The getter is the only entry point. It returns
 * the cached vector if there is one, and otherwise builds both paths, stores the result and
 * returns it. The private top-level cache belongs to this file alone, so each icon file in the
 * package keeps its own.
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

public val IconPack.Editor.checked: ImageVector
    get() {
        val current = cachedVector
        // A non-null cache means the vector was already built, so the builder code below runs only
        // on the first read.
        if (current != null) return current

        val builder = ImageVector.Builder(
            name = " 2",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        )
        // build() finishes the vector, and also() stores it in the cache before it is returned, so
        // later reads get the same instance.
        return builder.apply {
            // Paths paint in the order they are added, so this disc lies under the check mark
            // added next; stroke is null, so the stroke settings here have no visible effect.
            path(
                fill = SolidColor(Color(0xFF5E40DF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(10f, 2.5f)
                lineTo(10f, 2.5f)
                // Four quarter arcs of radius 7.5 about (10, 10) run from top (10, 2.5) to right
                // (17.5, 10), bottom (10, 17.5), left (2.5, 10) and back to the top, closing a
                // full circle.
                arcTo(
                    7.5f,
                    7.5f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    17.5f,
                    10f
                )
                lineTo(17.5f, 10f)
                arcTo(
                    7.5f,
                    7.5f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    10f,
                    17.5f
                )
                lineTo(10f, 17.5f)
                arcTo(
                    7.5f,
                    7.5f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    2.5f,
                    10f
                )
                lineTo(2.5f, 10f)
                arcTo(
                    7.5f,
                    7.5f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    10f,
                    2.5f
                )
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
                // The check mark outline has corners rounded by short cubic curves. The long arm's
                // outer edge lies on x + y = 22.741 and its inner edge on x + y = 20.384, so the
                // arm is 2.357 / √2 ≈ 1.67 units thick.
                moveTo(14.357f, 7.795f)
                curveTo(14.52f, 7.958f, 14.52f, 8.221f, 14.357f, 8.384f)
                lineTo(9.357f, 13.384f)
                curveTo(9.194f, 13.547f, 8.931f, 13.547f, 8.768f, 13.384f)
                lineTo(5.643f, 10.259f)
                curveTo(5.48f, 10.096f, 5.48f, 9.833f, 5.643f, 9.67f)
                lineTo(6.232f, 9.081f)
                curveTo(6.395f, 8.918f, 6.659f, 8.918f, 6.821f, 9.081f)
                // (9.062, 11.322) is the inner corner where the short arm turns into the long arm.
                lineTo(9.062f, 11.322f)
                lineTo(13.179f, 7.206f)
                curveTo(13.341f, 7.043f, 13.605f, 7.043f, 13.768f, 7.206f)
                lineTo(14.357f, 7.795f)
                close()
            }
        }.build().also { cachedVector = it }
    }

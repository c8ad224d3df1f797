/*
 * Builds a 20 by 20 icon of a ring above a curved band the first time MineIcon is read, then
 * caches it in a file-private field that later reads return directly. The two shapes are separate
 * paths with different fill rules, and both use the same fill colour.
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

public val IconPack.Common.MineIcon: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "Common.Mine",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // EvenOdd matters here because the two contours are drawn in the same direction. The
            // outer circle has a radius of about 4.17 around (10.29, 6.67) and spans x 6.12 to
            // 14.46. The inner circle has a radius of about 2.5 and spans x 7.79 to 12.79. With
            // EvenOdd, only the ring between them, about 1.67 units wide, is filled; with NonZero
            // the head would be a solid disc.
            path(
                fill = SolidColor(Color(0xFF090C14)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(14.4564f, 6.6667f)
                curveTo(14.4564f, 8.9679f, 12.5909f, 10.8333f, 10.2897f, 10.8333f)
                curveTo(7.9885f, 10.8333f, 6.1231f, 8.9679f, 6.1231f, 6.6667f)
                curveTo(6.1231f, 4.3655f, 7.9885f, 2.5f, 10.2897f, 2.5f)
                curveTo(12.5909f, 2.5f, 14.4564f, 4.3655f, 14.4564f, 6.6667f)
                close()
                moveTo(12.7896f, 6.6667f)
                curveTo(12.7896f, 8.0473f, 11.6704f, 9.1665f, 10.2897f, 9.1665f)
                curveTo(8.9091f, 9.1665f, 7.7899f, 8.0473f, 7.7899f, 6.6667f)
                curveTo(7.7899f, 5.286f, 8.9091f, 4.1668f, 10.2897f, 4.1668f)
                curveTo(11.6704f, 4.1668f, 12.7896f, 5.286f, 12.7896f, 6.6667f)
                close()
            }
            // The band is a single contour, so NonZero simply fills it. It starts at y 10.83, the
            // bottom of the outer head circle. Its inner edge at y 12.5 makes it about 1.67 units
            // thick, and its feet rest on y 17.5.
            path(
                fill = SolidColor(Color(0xFF090C14)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10.2897f, 10.8333f)
                lineTo(8.3604f, 10.8333f)
                curveTo(6.4919f, 10.8333f, 4.8519f, 12.0772f, 4.3481f, 13.8765f)
                lineTo(3.3335f, 17.5f)
                lineTo(5.0643f, 17.5f)
                lineTo(5.953f, 14.3259f)
                curveTo(6.2553f, 13.2463f, 7.2393f, 12.5f, 8.3604f, 12.5f)
                lineTo(12.2191f, 12.5f)
                curveTo(13.3402f, 12.5f, 14.3242f, 13.2464f, 14.6265f, 14.326f)
                lineTo(15.5152f, 17.5f)
                lineTo(17.2459f, 17.5f)
                lineTo(16.2314f, 13.8766f)
                curveTo(15.7277f, 12.0773f, 14.0876f, 10.8333f, 12.2191f, 10.8333f)
                lineTo(10.2897f, 10.8333f)
                close()
            }
        }.build().also { cachedIcon = it }
    }

/**
 * File-private cache, which stays empty until MineIcon is first read.
 */
private var cachedIcon: ImageVector? = null

/*
 * Builds a 34×33 vector close icon on first read and keeps it in a file-level cache, so later
 * reads return the same instance. The icon stacks three paths in draw order: a translucent filled
 * disc, a thin translucent stroked ring just outside it, and a cross drawn as one closed polygon.
 * All three are centred on the viewport midpoint (17, 16.5). The cross arms are about 1.6 units
 * thick, since corner pairs such as (21.031, 11.338) and (22.162, 12.469) differ by 1.131 on each
 * axis.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; nothing in this file clears it afterwards.
 */
private var closeIconCache: ImageVector? = null

val closeIcon: ImageVector
    get() {
        // This early return skips rebuilding all three paths on every later read.
        closeIconCache?.let { return it }


        // Viewport units match the dp size one to one, so each path coordinate is also a dp offset
        // within the icon.
        val result = ImageVector.Builder(
            name = "Close 1",
            defaultWidth = 34.0.dp,
            defaultHeight = 33.0.dp,
            viewportWidth = 34f,
            viewportHeight = 33f
        ).apply {
            // 添加阴影效果
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 0.2f,
                pathFillType = NonZero,
                pathBuilder = {
                    moveTo(17f, 4.5f)
                    lineTo(17f, 4.5f)
                    arcTo(
                        12f,
                        12f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        29f,
                        16.5f
                    )
                    lineTo(29f, 16.5f)
                    arcTo(
                        12f,
                        12f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        17f,
                        28.5f
                    )
                    lineTo(17f, 28.5f)
                    arcTo(
                        12f,
                        12f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        5f,
                        16.5f
                    )
                    lineTo(5f, 16.5f)
                    arcTo(
                        12f,
                        12f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        17f,
                        4.5f
                    )
                    close()
                }
            )

            // 主体背景
            path(
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 0.2f,
                strokeLineWidth = 0.5f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                pathFillType = NonZero
            ) {
                // The ring has radius 12.25 about (17, 16.5), so a 0.5 stroke covers radii 12 to
                // 12.5, and its inner edge meets the rim of the 12-radius shadow disc.
                moveTo(17f, 4.25f)
                lineTo(17f, 4.25f)
                // Each arcTo turns a quarter circle, here from the top (17, 4.25) to the right
                // (29.25, 16.5); with the next three it runs clockwise through the bottom and left
                // back to the top.
                arcTo(
                    12.25f,
                    12.25f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    29.25f,
                    16.5f
                )
                lineTo(29.25f, 16.5f)
                arcTo(
                    12.25f,
                    12.25f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    17f,
                    28.75f
                )
                lineTo(17f, 28.75f)
                arcTo(
                    12.25f,
                    12.25f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    4.75f,
                    16.5f
                )
                lineTo(4.75f, 16.5f)
                arcTo(
                    12.25f,
                    12.25f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    17f,
                    4.25f
                )
                // Closing the subpath makes the stroke meet itself at the top point with a miter
                // join instead of ending in two butt caps.
                close()
            }

            // 宽大的十字图标
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                pathBuilder = {
                    moveTo(17f, 15.369f)
                    lineTo(21.031f, 11.338f)
                    lineTo(22.162f, 12.469f)
                    lineTo(18.131f, 16.5f)
                    lineTo(22.162f, 20.531f)
                    lineTo(21.031f, 21.662f)
                    lineTo(17f, 17.631f)
                    lineTo(12.969f, 21.662f)
                    lineTo(11.838f, 20.531f)
                    lineTo(15.869f, 16.5f)
                    lineTo(11.838f, 12.469f)
                    lineTo(12.969f, 11.338f)
                    lineTo(17f, 15.369f)
                    close()
                }
            )
        }.build()

        // 缓存结果
        closeIconCache = result

        // Later reads get this same object through the early return at the top of the getter.
        return result
    }

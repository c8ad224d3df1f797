/*
 * Builds a 24 by 24 right-pointing chevron for IconPack.Common.ChevronRight on first read and
 * caches it, returning the cached instance afterwards.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Holds the built vector after the first successful read; it is file-private like the other icons'
 * caches.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.Common.ChevronRight: ImageVector
    public get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        val icon = ImageVector.Builder(
            "Common.ChevronRight", 24.dp, 24.dp, 24f, 24f
        ).apply {
            // The L suffix on the colour literal changes nothing. The literal already exceeds Int
            // range, so Kotlin types it as Long either way.
            path(
                fill = SolidColor(Color(4278782996L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each x here is 24 minus the matching x in ChevronLeft, with y unchanged, so this
                // outline is that chevron mirrored about x = 12. For example, 7.393 there becomes
                // 16.607 here.
                moveTo(16.607f, 12.844f)
                curveTo(17.069f, 12.377f, 17.069f, 11.624f, 16.607f, 11.157f)
                lineTo(8.898f, 3.356f)
                curveTo(8.704f, 3.16f, 8.387f, 3.158f, 8.191f, 3.352f)
                lineTo(7.195f, 4.336f)
                curveTo(6.999f, 4.53f, 6.997f, 4.847f, 7.191f, 5.043f)
                lineTo(14.066f, 12.0f)
                lineTo(7.191f, 18.958f)
                curveTo(6.997f, 19.154f, 6.999f, 19.471f, 7.195f, 19.665f)
                lineTo(8.191f, 20.649f)
                curveTo(8.387f, 20.843f, 8.704f, 20.841f, 8.898f, 20.645f)
                lineTo(16.607f, 12.844f)
                close()
            }
        }.build()
        cachedIcon = icon
        return icon
    }

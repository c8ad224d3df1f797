/*
 * Builds a 20 by 20 check-mark vector icon the first time the CheckIcon property is read and keeps
 * it in a file-private field. Every later read returns that same ImageVector without rebuilding
 * it. The viewport matches the default size, so one path unit equals one dp.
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

public val IconPack.Common.CheckIcon: ImageVector
    get() {
        // Copying into a local lets the compiler smart-cast it to non-null, which it cannot do for
        // a mutable top-level var.
        val cached = cachedIcon
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "Common.Check",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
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
                // One closed outline: the long arm runs from near (18.9, 3.7) down to the vertex
                // near (8.3, 16.8), then the short arm goes back up to near (1.7, 10.6), and the
                // curves round each end.
                moveTo(18.899f, 3.7016f)
                curveTo(19.0774f, 3.8469f, 19.1044f, 4.1094f, 18.9591f, 4.2878f)
                lineTo(9.0469f, 16.4647f)
                curveTo(8.868f, 16.6845f, 8.6042f, 16.8181f, 8.3211f, 16.8321f)
                curveTo(8.038f, 16.8462f, 7.7622f, 16.7395f, 7.5623f, 16.5385f)
                lineTo(1.6681f, 10.6118f)
                curveTo(1.5058f, 10.4486f, 1.5066f, 10.1848f, 1.6697f, 10.0225f)
                lineTo(2.497f, 9.1998f)
                curveTo(2.6601f, 9.0375f, 2.9239f, 9.0383f, 3.0862f, 9.2014f)
                lineTo(8.1971f, 14.3406f)
                lineTo(17.408f, 3.0252f)
                curveTo(17.5533f, 2.8468f, 17.8157f, 2.8199f, 17.9942f, 2.9651f)
                lineTo(18.899f, 3.7016f)
                close()
            }
        }.build().also { cachedIcon = it }
    }

/**
 * This field is private to the file, so other icon files can declare a field with the same name
 * without a clash.
 */
private var cachedIcon: ImageVector? = null

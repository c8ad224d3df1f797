/*
 * Builds a vector drawing of two crossing bars, an X with rounded bar ends, on a 24 by 24 viewport
 * and exposes it as an extension property on IconPack.Common. The first read builds the
 * ImageVector and stores it in a file-private field, and each later read returns that same
 * instance.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the getter first runs; nothing in this file sets it back to null.
 */
private var cachedClose: ImageVector? = null

public val IconPack.Common.Close: ImageVector
  get() {
    if (cachedClose != null) {
        return cachedClose!!
    }
    cachedClose = ImageVector.Builder(
        name = "Common.Close",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The outline is one closed loop that never crosses itself, so EvenOdd fills it exactly as
        // NonZero would.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The path starts at the inner corner (10.303, 12.001) and walks around all four arms.
            // Each curveTo rounds one bar end, for example from (4.353, 17.95) to (4.353, 18.657).
            moveTo(10.303f, 12.001f)
            lineTo(4.353f, 17.95f)
            curveTo(4.158f, 18.146f, 4.158f, 18.462f, 4.353f, 18.657f)
            lineTo(5.343f, 19.647f)
            curveTo(5.539f, 19.843f, 5.855f, 19.843f, 6.051f, 19.647f)
            lineTo(12.0f, 13.698f)
            lineTo(17.949f, 19.648f)
            curveTo(18.144f, 19.843f, 18.461f, 19.843f, 18.656f, 19.648f)
            lineTo(19.646f, 18.658f)
            curveTo(19.841f, 18.462f, 19.841f, 18.146f, 19.646f, 17.951f)
            lineTo(13.697f, 12.001f)
            lineTo(19.646f, 6.051f)
            curveTo(19.841f, 5.855f, 19.841f, 5.539f, 19.646f, 5.344f)
            lineTo(18.656f, 4.354f)
            curveTo(18.461f, 4.158f, 18.144f, 4.158f, 17.949f, 4.354f)
            lineTo(12.0f, 10.304f)
            lineTo(6.051f, 4.354f)
            curveTo(5.855f, 4.159f, 5.539f, 4.159f, 5.343f, 4.354f)
            lineTo(4.353f, 5.344f)
            curveTo(4.158f, 5.539f, 4.158f, 5.856f, 4.353f, 6.051f)
            lineTo(10.303f, 12.001f)
            close()
        }
    }.build()
    // The assignment above has just stored the built vector, so the !! holds here.
    return cachedClose!!
  }

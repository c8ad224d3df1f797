/*
 * Builds a filled vector image from one even-odd path, the first time the property is read, and
 * stores it in a file-private variable. Every later read in the same process returns that stored
 * instance, so the path is built only once. The getter is the only code that assigns the variable.
 */
package com.ralmedor.edit.ability.materials.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

public val IconPack.aiGenerateRetryIcon: ImageVector
    get() {
        // A non-null value means an earlier read has already built the image, so it is returned
        // without building it again.
        if (_aiGenerateRetryIcon != null) {
            return _aiGenerateRetryIcon!!
        }
        // The 24dp default size is drawn over a 20-unit viewport, so each unit scales by 1.2; for
        // example, x = 17.5 lands at 21dp.
        _aiGenerateRetryIcon = Builder(
            name = "AIGenerateRetryIcon", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // The stroke is null, so the stroke width, cap, join and miter have no visible effect;
            // only the white fill is drawn.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // The outer arc spans y 2.25 to 17.75 around y = 10, a radius of 7.75. The inner
                // arc spans 3.83 to 16.17, about 6.17, so the ring's band is roughly 1.58 units
                // wide.
                moveTo(9.91675f, 16.1711f)
                curveTo(12.6365f, 16.1711f, 14.9453f, 14.4116f, 15.7671f, 11.9689f)
                curveTo(15.8266f, 11.7917f, 15.9893f, 11.6667f, 16.1762f, 11.6667f)
                horizontalLineTo(16.9692f)
                curveTo(17.2353f, 11.6667f, 17.4335f, 11.9132f, 17.3592f, 12.1687f)
                curveTo(16.4212f, 15.3934f, 13.4442f, 17.75f, 9.91675f, 17.75f)
                curveTo(5.63654f, 17.75f, 2.16675f, 14.2802f, 2.16675f, 10.0f)
                curveTo(2.16675f, 5.71979f, 5.63654f, 2.25f, 9.91675f, 2.25f)
                curveTo(12.2887f, 2.25f, 14.4117f, 3.31556f, 15.8333f, 4.99411f)
                // This part runs up to y 3.75, across to x 17.5, down to y 7.5, then in to x 12.92
                // and up to 6.67, drawing a corner bracket joined to the ring's upper right.
                verticalLineTo(3.75004f)
                curveTo(15.8333f, 3.51992f, 16.0199f, 3.33337f, 16.25f, 3.33337f)
                horizontalLineTo(17.0833f)
                curveTo(17.3135f, 3.33337f, 17.5f, 3.51992f, 17.5f, 3.75004f)
                verticalLineTo(7.50004f)
                curveTo(17.5f, 7.96028f, 17.1269f, 8.33337f, 16.6667f, 8.33337f)
                horizontalLineTo(12.9167f)
                curveTo(12.6866f, 8.33337f, 12.5f, 8.14683f, 12.5f, 7.91671f)
                verticalLineTo(7.08337f)
                curveTo(12.5f, 6.85325f, 12.6866f, 6.66671f, 12.9167f, 6.66671f)
                horizontalLineTo(15.111f)
                curveTo(14.0133f, 4.95967f, 12.0971f, 3.82895f, 9.91675f, 3.82895f)
                curveTo(6.50857f, 3.82895f, 3.7457f, 6.59182f, 3.7457f, 10.0f)
                curveTo(3.7457f, 13.4082f, 6.50857f, 16.1711f, 9.91675f, 16.1711f)
                // Closing returns to the start point, so the ring and the bracket form a single
                // contour.
                close()
            }
        }
            .build()
        return _aiGenerateRetryIcon!!
    }

private var _aiGenerateRetryIcon: ImageVector? = null

/*
 * Builds the sign-out icon and caches it. The getter returns the stored vector when it is set;
 * otherwise it records two paths, a left-hand bracket and a right-pointing arrow, builds them and
 * stores the result. Neither path sets a fill type, so the default non-zero rule applies, and each
 * path is filled on its own.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

/**
 * Null until the first read; never cleared here.
 */
private var signoutCache: ImageVector? = null

public val IconPack.Common.signout: ImageVector
	get() {
		if (signoutCache != null)
			return signoutCache!!
        with(ImageVector.Builder(
            name = "Common.Signout",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )) {
            path(
                fill = SolidColor(Color(0xFF090C14)),
            ) {
                // Bracket: a top arm from x 6 to 14 with a half-unit rounded end, an upright 2
                // units wide from x 4 to 6, and a bottom arm at y 19 to 21. The outer corners use
                // radius 2, hence control offsets of 1.105 such as 4.895.
                moveTo(6.0f, 3.0f)
                horizontalLineTo(13.5f)
                curveTo(13.776f, 3.0f, 14.0f, 3.224f, 14.0f, 3.5f)
                verticalLineTo(4.5f)
                curveTo(14.0f, 4.776f, 13.776f, 5.0f, 13.5f, 5.0f)
                horizontalLineTo(6.0f)
                lineTo(6.0f, 19.0f)
                horizontalLineTo(13.5f)
                curveTo(13.776f, 19.0f, 14.0f, 19.224f, 14.0f, 19.5f)
                verticalLineTo(20.5f)
                curveTo(14.0f, 20.776f, 13.776f, 21.0f, 13.5f, 21.0f)
                horizontalLineTo(6.0f)
                curveTo(4.895f, 21.0f, 4.0f, 20.105f, 4.0f, 19.0f)
                verticalLineTo(5.0f)
                curveTo(4.0f, 3.895f, 4.895f, 3.0f, 6.0f, 3.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF090C14)),
            ) {
                // Arrow: the shaft runs from x 10.995 to 18.586 at y 11 to 13. The segments from
                // (18.586, 11) to (16.646, 9.061) and from (18.586, 13) to (16.646, 14.939) run at
                // 45 degrees and form the inner edges of the head strokes, which meet at the tip
                // near x 22.
                moveTo(16.646f, 8.354f)
                curveTo(16.451f, 8.549f, 16.451f, 8.865f, 16.646f, 9.061f)
                lineTo(18.586f, 11.0f)
                lineTo(11.495f, 11.0f)
                curveTo(11.219f, 11.0f, 10.995f, 11.224f, 10.995f, 11.5f)
                verticalLineTo(12.5f)
                curveTo(10.995f, 12.776f, 11.219f, 13.0f, 11.495f, 13.0f)
                lineTo(18.586f, 13.0f)
                lineTo(16.646f, 14.939f)
                curveTo(16.451f, 15.135f, 16.451f, 15.451f, 16.646f, 15.646f)
                lineTo(17.354f, 16.354f)
                curveTo(17.549f, 16.549f, 17.865f, 16.549f, 18.061f, 16.354f)
                lineTo(21.707f, 12.707f)
                curveTo(22.098f, 12.317f, 22.098f, 11.683f, 21.707f, 11.293f)
                lineTo(18.061f, 7.646f)
                curveTo(17.865f, 7.451f, 17.549f, 7.451f, 17.354f, 7.646f)
                lineTo(16.646f, 8.354f)
                close()
            }
            // Stores the built vector in the cache and returns it.
            return build().also({ signoutCache = it })
        }
	}

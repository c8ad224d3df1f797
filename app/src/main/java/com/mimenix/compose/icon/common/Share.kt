/*
 * Builds the share icon, an outlined arrow pointing right, and caches it. The getter returns the
 * cached vector when it is set; otherwise it records one even-odd path with two subpaths, builds
 * it and stores the result.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

/**
 * Null until the first read; never cleared here.
 */
private var shareCache: ImageVector? = null

public val IconPack.Common.share: ImageVector
	get() {
		if (shareCache != null)
			return shareCache!!
        with(ImageVector.Builder(
            name = "Common.Share",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )) {
            // The inner subpath lies wholly inside the outer one, so even-odd filling makes it a
            // hole and the arrow shows as an outline about 2 units thick.
            path(
                fill = SolidColor(Color(0xFF090C14)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: the arrowhead runs from (13.707, 2.293) to its rounded tip near x
                // 22, and the tail curves down to (1, 18.75).
                moveTo(13.707f, 2.293f)
                curveTo(13.077f, 1.663f, 12.0f, 2.109f, 12.0f, 3.0f)
                verticalLineTo(7.75f)
                curveTo(5.925f, 7.75f, 1.0f, 12.675f, 1.0f, 18.75f)
                curveTo(1.0f, 19.676f, 2.152f, 20.109f, 2.755f, 19.406f)
                lineTo(2.756f, 19.405f)
                lineTo(2.77f, 19.389f)
                curveTo(2.785f, 19.373f, 2.811f, 19.345f, 2.85f, 19.307f)
                curveTo(2.926f, 19.23f, 3.049f, 19.113f, 3.221f, 18.969f)
                curveTo(3.565f, 18.68f, 4.103f, 18.282f, 4.849f, 17.881f)
                curveTo(6.337f, 17.08f, 8.675f, 16.25f, 12.0f, 16.25f)
                verticalLineTo(21.0f)
                curveTo(12.0f, 21.891f, 13.077f, 22.337f, 13.707f, 21.707f)
                lineTo(22.0f, 13.414f)
                curveTo(22.781f, 12.633f, 22.781f, 11.367f, 22.0f, 10.586f)
                lineTo(13.707f, 2.293f)
                close()
                // Inner contour, inset from the outer one: its head edge is at x 14 instead of 12,
                // and its tip is at 20.586 instead of near 22.
                moveTo(14.0f, 14.25f)
                verticalLineTo(18.586f)
                lineTo(20.586f, 12.0f)
                lineTo(14.0f, 5.414f)
                verticalLineTo(9.75f)
                horizontalLineTo(12.0f)
                curveTo(7.818f, 9.75f, 4.301f, 12.603f, 3.292f, 16.469f)
                curveTo(3.481f, 16.354f, 3.684f, 16.236f, 3.901f, 16.12f)
                curveTo(5.663f, 15.171f, 8.325f, 14.25f, 12.0f, 14.25f)
                horizontalLineTo(14.0f)
                close()
            }
            // Stores the built vector in the cache and returns it.
            return build().also({ shareCache = it })
        }
	}

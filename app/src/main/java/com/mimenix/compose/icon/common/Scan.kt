/*
 * Builds the scan icon, four rounded corner brackets around a horizontal bar on a 24 by 24 grid,
 * and caches it. The getter returns the cached vector when it is set. Otherwise it records one
 * even-odd path, calls build() and stores the result, so any non-null cached value is a finished
 * vector that later reads return unchanged.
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
 * Null until the first read builds the vector; nothing in this file clears it.
 */
private var scanCache: ImageVector? = null

public val IconPack.Common.scan: ImageVector
	get() {
		if (scanCache != null)
			return scanCache!!
        // Viewport and default size are both 24, so at default size one path unit is one dp; for
        // example, the bar from x 5 to 19 spans 14 dp.
        with(ImageVector.Builder(
            name = "Common.Scan",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )) {
            // Even-odd filling would cut holes where subpaths overlap, but these five closed
            // subpaths sit apart from one another, so each one fills solid.
            path(
                fill = SolidColor(Color(0xFF090C14)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Top-left bracket. Each corner curve is a cubic quarter circle whose control
                // points sit about 0.552 of the radius from its ends. Radius 2 gives 1.105, hence
                // 5 − 1.105 = 3.895; the half-unit arm ends give 0.276, hence 8.389 + 0.276 =
                // 8.665.
                moveTo(3.0f, 5.0f)
                curveTo(3.0f, 3.895f, 3.895f, 3.0f, 5.0f, 3.0f)
                horizontalLineTo(8.389f)
                curveTo(8.665f, 3.0f, 8.889f, 3.224f, 8.889f, 3.5f)
                verticalLineTo(4.5f)
                curveTo(8.889f, 4.776f, 8.665f, 5.0f, 8.389f, 5.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(8.389f)
                curveTo(5.0f, 8.665f, 4.776f, 8.889f, 4.5f, 8.889f)
                horizontalLineTo(3.5f)
                curveTo(3.224f, 8.889f, 3.0f, 8.665f, 3.0f, 8.389f)
                verticalLineTo(5.0f)
                close()
                // Top-right bracket, mirrored about x = 12, so 15.611 = 24 − 8.389.
                moveTo(19.0f, 5.0f)
                horizontalLineTo(15.611f)
                curveTo(15.335f, 5.0f, 15.111f, 4.776f, 15.111f, 4.5f)
                verticalLineTo(3.5f)
                curveTo(15.111f, 3.224f, 15.335f, 3.0f, 15.611f, 3.0f)
                horizontalLineTo(19.0f)
                curveTo(20.105f, 3.0f, 21.0f, 3.895f, 21.0f, 5.0f)
                verticalLineTo(8.389f)
                curveTo(21.0f, 8.665f, 20.776f, 8.889f, 20.5f, 8.889f)
                horizontalLineTo(19.5f)
                curveTo(19.224f, 8.889f, 19.0f, 8.665f, 19.0f, 8.389f)
                verticalLineTo(5.0f)
                close()
                // Middle bar from x 5 to 19 and y 11 to 13, with half-unit rounded ends.
                moveTo(19.0f, 12.5f)
                curveTo(19.0f, 12.776f, 18.776f, 13.0f, 18.5f, 13.0f)
                horizontalLineTo(5.5f)
                curveTo(5.224f, 13.0f, 5.0f, 12.776f, 5.0f, 12.5f)
                verticalLineTo(11.5f)
                curveTo(5.0f, 11.224f, 5.224f, 11.0f, 5.5f, 11.0f)
                horizontalLineTo(18.5f)
                curveTo(18.776f, 11.0f, 19.0f, 11.224f, 19.0f, 11.5f)
                verticalLineTo(12.5f)
                close()
                // The lower brackets mirror the upper ones about y = 12.
                moveTo(3.0f, 15.611f)
                curveTo(3.0f, 15.335f, 3.224f, 15.111f, 3.5f, 15.111f)
                horizontalLineTo(4.5f)
                curveTo(4.776f, 15.111f, 5.0f, 15.335f, 5.0f, 15.611f)
                verticalLineTo(19.0f)
                horizontalLineTo(8.389f)
                curveTo(8.665f, 19.0f, 8.889f, 19.224f, 8.889f, 19.5f)
                verticalLineTo(20.5f)
                curveTo(8.889f, 20.776f, 8.665f, 21.0f, 8.389f, 21.0f)
                horizontalLineTo(5.0f)
                curveTo(3.895f, 21.0f, 3.0f, 20.105f, 3.0f, 19.0f)
                verticalLineTo(15.611f)
                close()
                moveTo(19.0f, 19.0f)
                verticalLineTo(15.611f)
                curveTo(19.0f, 15.335f, 19.224f, 15.111f, 19.5f, 15.111f)
                horizontalLineTo(20.5f)
                curveTo(20.776f, 15.111f, 21.0f, 15.335f, 21.0f, 15.611f)
                verticalLineTo(19.0f)
                curveTo(21.0f, 20.105f, 20.105f, 21.0f, 19.0f, 21.0f)
                horizontalLineTo(15.611f)
                curveTo(15.335f, 21.0f, 15.111f, 20.776f, 15.111f, 20.5f)
                verticalLineTo(19.5f)
                curveTo(15.111f, 19.224f, 15.335f, 19.0f, 15.611f, 19.0f)
                horizontalLineTo(19.0f)
                close()
            }
            // also() stores the built vector in the cache and still returns that same instance.
            return build().also({ scanCache = it })
        }
	}

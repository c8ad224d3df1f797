/*
 * Builds the trash can icon and caches it. The getter returns the stored vector when it is set;
 * otherwise it records three paths, builds them and stores the result. Two plain paths draw the
 * slots, and a third even-odd path draws the handle, the lid and a hollow bin body.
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
private var trashCache: ImageVector? = null

public val IconPack.Common.trash: ImageVector
	get() {
		if (trashCache != null)
			return trashCache!!
        with(ImageVector.Builder(
            name = "Common.Trash",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )) {
            // Left slot: a 2 by 7 bar from x 9 to 11 and y 9 to 16, with corners of radius 0.5.
            path(
                fill = SolidColor(Color(0xFF090C14)),
            ) {
                moveTo(10.5f, 9.0f)
                curveTo(10.776f, 9.0f, 11.0f, 9.224f, 11.0f, 9.5f)
                verticalLineTo(15.5f)
                curveTo(11.0f, 15.776f, 10.776f, 16.0f, 10.5f, 16.0f)
                horizontalLineTo(9.5f)
                curveTo(9.224f, 16.0f, 9.0f, 15.776f, 9.0f, 15.5f)
                verticalLineTo(9.5f)
                curveTo(9.0f, 9.224f, 9.224f, 9.0f, 9.5f, 9.0f)
                horizontalLineTo(10.5f)
                close()
            }
            // Right slot, the same size at x 13 to 15. It is traced in the opposite direction,
            // which makes no difference because each path is filled on its own.
            path(
                fill = SolidColor(Color(0xFF090C14)),
            ) {
                moveTo(14.5f, 16.0f)
                curveTo(14.776f, 16.0f, 15.0f, 15.776f, 15.0f, 15.5f)
                verticalLineTo(9.5f)
                curveTo(15.0f, 9.224f, 14.776f, 9.0f, 14.5f, 9.0f)
                horizontalLineTo(13.5f)
                curveTo(13.224f, 9.0f, 13.0f, 9.224f, 13.0f, 9.5f)
                verticalLineTo(15.5f)
                curveTo(13.0f, 15.776f, 13.224f, 16.0f, 13.5f, 16.0f)
                horizontalLineTo(14.5f)
                close()
            }
            // The second subpath lies inside the bin body, so even-odd filling cuts it out and the
            // slots show inside a hollow bin.
            path(
                fill = SolidColor(Color(0xFF090C14)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: a handle from x 9 to 15 at y 2 to 4, a lid from x 3 to 21 at y 4
                // to 6, then sides tapering from (4.564, 6) to a rounded base at y 21.
                moveTo(9.5f, 2.0f)
                curveTo(9.224f, 2.0f, 9.0f, 2.224f, 9.0f, 2.5f)
                verticalLineTo(4.0f)
                horizontalLineTo(3.5f)
                curveTo(3.224f, 4.0f, 3.0f, 4.224f, 3.0f, 4.5f)
                verticalLineTo(5.5f)
                curveTo(3.0f, 5.776f, 3.224f, 6.0f, 3.5f, 6.0f)
                horizontalLineTo(4.564f)
                lineTo(5.44f, 19.133f)
                curveTo(5.51f, 20.184f, 6.383f, 21.0f, 7.436f, 21.0f)
                horizontalLineTo(16.564f)
                curveTo(17.617f, 21.0f, 18.49f, 20.184f, 18.56f, 19.133f)
                lineTo(19.436f, 6.0f)
                horizontalLineTo(20.5f)
                curveTo(20.776f, 6.0f, 21.0f, 5.776f, 21.0f, 5.5f)
                verticalLineTo(4.5f)
                curveTo(21.0f, 4.224f, 20.776f, 4.0f, 20.5f, 4.0f)
                horizontalLineTo(15.0f)
                verticalLineTo(2.5f)
                curveTo(15.0f, 2.224f, 14.776f, 2.0f, 14.5f, 2.0f)
                horizontalLineTo(9.5f)
                close()
                // Hole from y 6 to 19, with sides on the same slope as the outer ones (about 0.867
                // across per 13 down), leaving walls about 2 units thick and a base 2 units thick.
                moveTo(6.569f, 6.0f)
                horizontalLineTo(17.431f)
                lineTo(16.564f, 19.0f)
                horizontalLineTo(7.436f)
                lineTo(6.569f, 6.0f)
                close()
            }
            // Stores the built vector in the cache and returns it.
            return build().also({ trashCache = it })
        }
	}

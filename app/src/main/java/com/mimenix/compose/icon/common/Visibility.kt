package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var visibilityCache: ImageVector? = null

/** An open eye: an almond outline with a round pupil, built on first access and reused. */
public val IconPack.Common.Visibility: ImageVector
    get() {
        visibilityCache?.let { return it }
        return ImageVector.Builder(
            name = "Common.Visibility",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Outer almond minus an inner almond gives the outline; the pupil is a separate disc.
            path(fill = SolidColor(Color(0xFF090C14)), pathFillType = PathFillType.EvenOdd) {
                moveTo(1.0f, 12.0f)
                curveTo(3.5f, 7.0f, 7.5f, 4.5f, 12.0f, 4.5f)
                curveTo(16.5f, 4.5f, 20.5f, 7.0f, 23.0f, 12.0f)
                curveTo(20.5f, 17.0f, 16.5f, 19.5f, 12.0f, 19.5f)
                curveTo(7.5f, 19.5f, 3.5f, 17.0f, 1.0f, 12.0f)
                close()
                moveTo(3.3f, 12.0f)
                curveTo(5.4f, 15.6f, 8.5f, 17.5f, 12.0f, 17.5f)
                curveTo(15.5f, 17.5f, 18.6f, 15.6f, 20.7f, 12.0f)
                curveTo(18.6f, 8.4f, 15.5f, 6.5f, 12.0f, 6.5f)
                curveTo(8.5f, 6.5f, 5.4f, 8.4f, 3.3f, 12.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF090C14))) {
                moveTo(12.0f, 8.5f)
                arcToRelative(3.5f, 3.5f, 0.0f, true, true, 0.0f, 7.0f)
                arcToRelative(3.5f, 3.5f, 0.0f, true, true, 0.0f, -7.0f)
                close()
            }
        }.build().also { visibilityCache = it }
    }

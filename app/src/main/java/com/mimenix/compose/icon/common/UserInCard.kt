/*
 * Builds a 20 by 20 vector icon on first read and caches it in a file-private field. The icon is a
 * rounded card outline holding a circle above an arch on the left and two short bars on the right.
 * When the field is empty, the getter adds a near-invisible full-size square and then one even-odd
 * path that holds every visible shape. Because all the marks share that one path, whether an area
 * is filled depends on how many of its subpaths enclose it, not on drawing order.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the getter first runs, then it holds the one shared instance.
 */
private var userInCardVector: ImageVector? = null

public val IconPack.Common.userInCard: ImageVector
    get() {
        // Returns the stored vector without rebuilding any path.
        if (userInCardVector != null) {
            return userInCardVector!!
        }
        // Uses a 20-unit viewport with a 20dp default size, so each viewport unit is still one dp.
        userInCardVector = Builder(name = "Common.UserInCard", defaultWidth = 20.0.dp, defaultHeight
                = 20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // Covers the whole 0..20 square in black at fillAlpha 0.01, so it adds only 1%
            // coverage across the icon's full bounds, beneath the next path.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 0.01f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(20.0f)
                verticalLineToRelative(20.0f)
                horizontalLineToRelative(-20.0f)
                close()
            }
            // Every subpath below belongs to this one EvenOdd path, so a point is filled when an
            // odd number of subpaths enclose it.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Inner rectangle spanning x 3.333..16.667 and y 5..15. It is traced in the same
                // direction as the outer outline that follows, so only the even-odd rule empties
                // it, leaving a border about 1.667 thick.
                moveTo(16.667f, 5.0f)
                horizontalLineTo(3.333f)
                verticalLineTo(15.0f)
                horizontalLineTo(16.667f)
                verticalLineTo(5.0f)
                close()
                // Outer card outline spanning x 1.666..18.333 and y 3.333..16.667, with corners of
                // radius about 1.667.
                moveTo(3.333f, 3.333f)
                curveTo(2.413f, 3.333f, 1.666f, 4.079f, 1.666f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(1.666f, 15.92f, 2.413f, 16.667f, 3.333f, 16.667f)
                horizontalLineTo(16.667f)
                curveTo(17.587f, 16.667f, 18.333f, 15.92f, 18.333f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(18.333f, 4.079f, 17.587f, 3.333f, 16.667f, 3.333f)
                horizontalLineTo(3.333f)
                close()
                // Circle of radius about 1.407 around (7.083, 8.307). A point inside it lies
                // within the outer outline, the inner rectangle and the circle, an odd count of
                // three, so it is filled. A point elsewhere in the card's interior lies within two
                // subpaths and stays empty.
                moveTo(8.49f, 8.307f)
                curveTo(8.49f, 9.084f, 7.86f, 9.714f, 7.083f, 9.714f)
                curveTo(6.307f, 9.714f, 5.677f, 9.084f, 5.677f, 8.307f)
                curveTo(5.677f, 7.53f, 6.307f, 6.901f, 7.083f, 6.901f)
                curveTo(7.86f, 6.901f, 8.49f, 7.53f, 8.49f, 8.307f)
                close()
                // Arch around (7.083, 13.177) with an outer radius of about 2.917 and an inner
                // radius of 1.25. Both feet end flat at y = 13.333 with small rounded corners, and
                // the arch is filled by the same three-enclosure count as the circle.
                moveTo(7.083f, 10.26f)
                curveTo(5.472f, 10.26f, 4.167f, 11.566f, 4.167f, 13.177f)
                curveTo(4.167f, 13.263f, 4.236f, 13.333f, 4.323f, 13.333f)
                horizontalLineTo(5.677f)
                curveTo(5.763f, 13.333f, 5.833f, 13.263f, 5.833f, 13.177f)
                curveTo(5.833f, 12.486f, 6.393f, 11.927f, 7.083f, 11.927f)
                curveTo(7.774f, 11.927f, 8.333f, 12.486f, 8.333f, 13.177f)
                curveTo(8.333f, 13.263f, 8.403f, 13.333f, 8.49f, 13.333f)
                horizontalLineTo(9.843f)
                curveTo(9.93f, 13.333f, 10.0f, 13.263f, 10.0f, 13.177f)
                curveTo(10.0f, 11.566f, 8.694f, 10.26f, 7.083f, 10.26f)
                close()
                // Upper bar spanning x 11.237..15 and y 7.474..9.141, with corners of radius 0.5.
                moveTo(15.0f, 8.641f)
                curveTo(15.0f, 8.917f, 14.776f, 9.141f, 14.5f, 9.141f)
                horizontalLineTo(11.737f)
                curveTo(11.461f, 9.141f, 11.237f, 8.917f, 11.237f, 8.641f)
                verticalLineTo(7.974f)
                curveTo(11.237f, 7.698f, 11.461f, 7.474f, 11.737f, 7.474f)
                horizontalLineTo(14.5f)
                curveTo(14.776f, 7.474f, 15.0f, 7.698f, 15.0f, 7.974f)
                verticalLineTo(8.641f)
                close()
                // Lower bar spanning y 10.833..12.5. It is traced the opposite way round from the
                // upper bar, which makes no difference under EvenOdd.
                moveTo(11.237f, 12.0f)
                curveTo(11.237f, 12.276f, 11.461f, 12.5f, 11.737f, 12.5f)
                horizontalLineTo(14.5f)
                curveTo(14.776f, 12.5f, 15.0f, 12.276f, 15.0f, 12.0f)
                verticalLineTo(11.333f)
                curveTo(15.0f, 11.057f, 14.776f, 10.833f, 14.5f, 10.833f)
                horizontalLineTo(11.737f)
                curveTo(11.461f, 10.833f, 11.237f, 11.057f, 11.237f, 11.333f)
                verticalLineTo(12.0f)
                close()
            }
        }.build()
        // The assignment above has just stored the built vector, so the !! finds it non-null.
        return userInCardVector!!
    }

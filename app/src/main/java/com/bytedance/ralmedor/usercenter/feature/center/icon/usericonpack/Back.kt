/*
 * Builds the 24×24 dp back-arrow ImageVector the first time the Back extension property is read,
 * stores it in a file-private variable and returns that same instance on later reads.
 */
package com.bytedance.ralmedor.usercenter.feature.center.icon.usericonpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.bytedance.ralmedor.usercenter.feature.center.icon.UserCenterIconPack

public val UserCenterIconPack.Back: ImageVector
    get() {
        // Reuses the vector built by an earlier read instead of rebuilding the path.
        if (_back != null) {
            return _back!!
        }
        _back = ImageVector.Builder(
            name = "Back",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outline of a left-pointing chevron: from the tip near x 2.5, up the upper arm to
                // about (10.5, 3.4), in to the inner corner at (4.606, 12), then out along the
                // lower arm and back.
                moveTo(2.489f, 12.703f)
                curveTo(2.104f, 12.314f, 2.104f, 11.687f, 2.489f, 11.298f)
                lineTo(10.198f, 3.497f)
                curveTo(10.392f, 3.3f, 10.709f, 3.299f, 10.905f, 3.493f)
                lineTo(11.616f, 4.196f)
                curveTo(11.813f, 4.39f, 11.815f, 4.706f, 11.62f, 4.903f)
                lineTo(4.606f, 12.0f)
                lineTo(11.62f, 19.098f)
                curveTo(11.815f, 19.295f, 11.813f, 19.611f, 11.616f, 19.806f)
                lineTo(10.905f, 20.508f)
                curveTo(10.709f, 20.702f, 10.392f, 20.701f, 10.198f, 20.504f)
                lineTo(2.489f, 12.703f)
                close()
            }
        }.build()
        return _back!!
    }

private var _back: ImageVector? = null

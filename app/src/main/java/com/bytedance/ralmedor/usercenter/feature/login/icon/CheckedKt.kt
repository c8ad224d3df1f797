/*
 * Supplies LoginIconPack's 16 dp checked-box icon, which is built on the first read and kept in a
 * file-private field that later reads return. One black path draws a square frame and a tick.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then cached.
@Suppress("ObjectPropertyName")
private var _checked: ImageVector? = null

val LoginIconPack.Checked: ImageVector
    get() {
        // The field is null only before the first read, so later reads return the stored vector
        // without rebuilding it.
        if (_checked != null) {
            return _checked!!
        }
        _checked = Builder(name = "Checked", defaultWidth = 16f.dp, defaultHeight = 16f.dp,
                viewportWidth = 16f, viewportHeight = 16f).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(16f, 16f)
                horizontalLineTo(0f)
                verticalLineTo(0f)
                horizontalLineTo(16f)
                verticalLineTo(16f)
                close()
                // This inner square winds the opposite way to the outer one, so the default
                // non-zero fill leaves it hollow and keeps a 1.5-unit border.
                moveTo(1.5f, 14.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(1.5f)
                horizontalLineTo(1.5f)
                verticalLineTo(14.5f)
                close()
                // The tick has rounded corners and sits inside that hollow, where it is filled;
                // its lower vertex is at (7, 9.439).
                moveTo(11.116f, 5.323f)
                curveTo(11.311f, 5.128f, 11.628f, 5.128f, 11.823f, 5.323f)
                lineTo(12.177f, 5.677f)
                curveTo(12.372f, 5.872f, 12.372f, 6.189f, 12.177f, 6.384f)
                lineTo(7.354f, 11.207f)
                curveTo(7.158f, 11.402f, 6.842f, 11.402f, 6.646f, 11.207f)
                lineTo(3.823f, 8.384f)
                curveTo(3.628f, 8.189f, 3.628f, 7.872f, 3.823f, 7.677f)
                lineTo(4.177f, 7.323f)
                curveTo(4.372f, 7.128f, 4.689f, 7.128f, 4.884f, 7.323f)
                lineTo(7f, 9.439f)
                lineTo(11.116f, 5.323f)
                close()
            }
        }.build()
        return _checked!!
    }

/*
 * Builds the 80×80 dp placeholder avatar on the first read of DefaultAvatar and caches it in a
 * file-private variable. Layers paint in order over one another: white background, black body,
 * white disc, then a black square shown only through a small circular clip.
 */
package com.bytedance.ralmedor.usercenter.feature.center.icon.usericonpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.bytedance.ralmedor.usercenter.feature.center.icon.UserCenterIconPack

public val UserCenterIconPack.DefaultAvatar: ImageVector
    get() {
        if (_defaultAvatar != null) {
            return _defaultAvatar!!
        }
        _defaultAvatar = ImageVector.Builder(
            name = "DefaultAvatar",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f
        ).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(80.0f)
                verticalLineToRelative(80.0f)
                horizontalLineToRelative(-80.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF000000))) {
                // Black body spanning x 29.128 to about 54.3 and y 24 to 56, with rounded top-left
                // and bottom-right corners and a slanted top-right edge.
                moveTo(29.128f, 31.724f)
                curveTo(29.128f, 27.458f, 32.586f, 24.0f, 36.852f, 24.0f)
                horizontalLineTo(54.323f)
                lineTo(51.668f, 26.482f)
                curveTo(50.664f, 27.421f, 50.093f, 28.735f, 50.093f, 30.11f)
                verticalLineTo(48.276f)
                curveTo(50.093f, 52.542f, 46.635f, 56.0f, 42.369f, 56.0f)
                horizontalLineTo(29.128f)
                verticalLineTo(31.724f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(40.038f, 34.499f)
                // Moving left by the radius 5.006 puts the pen on the circle's edge; two half arcs
                // of width 10.011, there and back, close a disc centred at (40.038, 34.499).
                moveToRelative(-5.006f, 0.0f)
                arcToRelative(5.006f, 5.006f, 0.0f, true, true, 10.011f, 0.0f)
                arcToRelative(5.006f, 5.006f, 0.0f, true, true, -10.011f, 0.0f)
            }
            // The square below is clipped to a small circle
            group(
                clipPathData = PathData {
                    moveTo(40.044f, 34.52f)
                    moveToRelative(-3.185f, 0.0f)
                    arcToRelative(3.185f, 3.185f, 0.0f, true, true, 6.371f, 0.0f)
                    arcToRelative(3.185f, 3.185f, 0.0f, true, true, -6.371f, 0.0f)
                }
            ) {
                // The square runs from x 39.964 rightward, about the clip circle's centre, so the
                // black fill covers roughly the right half of that circle.
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(39.964f, 31.148f)
                    horizontalLineToRelative(6.621f)
                    verticalLineToRelative(6.621f)
                    horizontalLineToRelative(-6.621f)
                    close()
                }
            }
        }.build()
        return _defaultAvatar!!
    }

private var _defaultAvatar: ImageVector? = null

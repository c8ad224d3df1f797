/*
 * Builds an 18 by 18 dp white vector icon on the first read of ScissorCutN and stores it in the
 * private _scissorCutN field, so every later read returns that same ImageVector. The single path
 * has three closed subpaths: a circle of radius 2 around (4.5, 4.5), an outline that runs round a
 * radius-3.5 ring at the top left, out along two diagonal blades to the right edge and round a
 * second ring at the bottom left, and a circle of radius 2 around (4.5, 13.5).
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
public val ScissorCutN: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon. The !! is needed because
        // a mutable top-level var cannot be smart-cast.
        if (_scissorCutN != null) {
            return _scissorCutN!!
        }
        // The viewport and the default size are both 18, so one path unit equals one dp at the
        // default size.
        _scissorCutN = Builder(
            name = "ScissorCutN", defaultWidth = 18.0.dp, defaultHeight =
            18.0.dp, viewportWidth = 18.0f, viewportHeight = 18.0f
        ).apply {
            // Only the white fill is drawn. With stroke set to null, the width, cap, join and
            // miter values have no visible effect.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(6.5f, 4.5f)
                // Each quarter arc offsets its control points by 1.1046, which is 2 × 0.5523, the
                // usual cubic approximation of a circle of radius 2.
                curveTo(6.5f, 5.6046f, 5.6046f, 6.5f, 4.5f, 6.5f)
                curveTo(3.3954f, 6.5f, 2.5f, 5.6046f, 2.5f, 4.5f)
                curveTo(2.5f, 3.3954f, 3.3954f, 2.5f, 4.5f, 2.5f)
                curveTo(5.6046f, 2.5f, 6.5f, 3.3954f, 6.5f, 4.5f)
                close()
                moveTo(8.0f, 4.5f)
                curveTo(8.0f, 5.1542f, 7.8205f, 5.7664f, 7.5081f, 6.2902f)
                lineTo(9.7593f, 7.866f)
                lineTo(16.0353f, 2.9113f)
                lineTo(16.6239f, 2.4466f)
                lineTo(17.5534f, 3.6239f)
                lineTo(16.9647f, 4.0886f)
                lineTo(11.0424f, 8.7642f)
                lineTo(16.9301f, 12.8856f)
                lineTo(17.5446f, 13.3157f)
                lineTo(16.6844f, 14.5446f)
                lineTo(16.07f, 14.1145f)
                lineTo(9.8131f, 9.7347f)
                lineTo(7.4647f, 11.5886f)
                lineTo(7.4434f, 11.6055f)
                curveTo(7.7956f, 12.1515f, 8.0f, 12.8019f, 8.0f, 13.5f)
                // The radius here is 3.5, so the control offset is 3.5 × 0.5523 ≈ 1.933. That
                // gives 6.433 and 2.567 on either side of the centre 4.5.
                curveTo(8.0f, 15.433f, 6.433f, 17.0f, 4.5f, 17.0f)
                curveTo(2.567f, 17.0f, 1.0f, 15.433f, 1.0f, 13.5f)
                curveTo(1.0f, 11.567f, 2.567f, 10.0f, 4.5f, 10.0f)
                curveTo(5.1879f, 10.0f, 5.8295f, 10.1985f, 6.3706f, 10.5413f)
                lineTo(6.5353f, 10.4113f)
                lineTo(8.53f, 8.8365f)
                lineTo(6.4692f, 7.3939f)
                curveTo(5.9082f, 7.7764f, 5.2302f, 8.0f, 4.5f, 8.0f)
                curveTo(2.567f, 8.0f, 1.0f, 6.433f, 1.0f, 4.5f)
                curveTo(1.0f, 2.567f, 2.567f, 1.0f, 4.5f, 1.0f)
                curveTo(6.433f, 1.0f, 8.0f, 2.567f, 8.0f, 4.5f)
                close()
                moveTo(6.5f, 13.5f)
                curveTo(6.5f, 14.6046f, 5.6046f, 15.5f, 4.5f, 15.5f)
                curveTo(3.3954f, 15.5f, 2.5f, 14.6046f, 2.5f, 13.5f)
                curveTo(2.5f, 12.3954f, 3.3954f, 11.5f, 4.5f, 11.5f)
                curveTo(5.6046f, 11.5f, 6.5f, 12.3954f, 6.5f, 13.5f)
                close()
            }
        }
            .build()
        return _scissorCutN!!
    }

private var _scissorCutN: ImageVector? = null

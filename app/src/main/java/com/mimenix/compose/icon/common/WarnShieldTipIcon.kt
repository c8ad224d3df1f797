/*
 * Builds an 11 by 12 shield outline with a vertical bar and a dot inside it on first read, caches
 * it in a file-private field, and returns that same instance afterwards. The shield is one
 * even-odd path made of an outer and an inner outline, so only the band between them is filled.
 * The bar and the dot are two separate non-zero paths drawn after it, so they fill on their own
 * even though they sit inside the shield's hole.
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
 * Null until the getter first builds the icon.
 */
private var warnShieldTipVector: ImageVector? = null

public val IconPack.Common.warnShieldTip: ImageVector
    get() {
        if (warnShieldTipVector != null) {
            return warnShieldTipVector!!
        }
        // The 11dp by 12dp default size matches the viewport at one unit per dp. The shield spans
        // only x 0..10.5, leaving 0.5 unit free on the right.
        warnShieldTipVector = Builder(name = "Common.WarnShieldTip", defaultWidth = 11.0.dp,
                defaultHeight = 12.0.dp, viewportWidth = 11.0f, viewportHeight = 12.0f).apply {
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Outer shield with sides at x 0 and 10.5, a rounded peak at x 5.25, and curved
                // lower edges meeting at (5.25, 11.6667).
                moveTo(0.0f, 2.3869f)
                curveTo(0.0f, 2.1568f, 0.1391f, 1.9503f, 0.3505f, 1.8661f)
                lineTo(4.8457f, 0.0775f)
                // The control points sit at y = -0.0258, but the curve stays inside the viewport.
                // At its midpoint, y = (0.0775 + 3·(-0.0258) + 3·(-0.0258) + 0.0775) / 8 ≈
                // 0.00003.
                curveTo(5.1056f, -0.0258f, 5.3944f, -0.0258f, 5.6543f, 0.0775f)
                lineTo(10.1495f, 1.8661f)
                curveTo(10.3609f, 1.9503f, 10.5f, 2.1568f, 10.5f, 2.3869f)
                lineTo(10.5f, 5.4898f)
                curveTo(10.5f, 7.2438f, 9.7014f, 8.9086f, 8.2818f, 9.9139f)
                curveTo(7.0578f, 10.7806f, 5.6971f, 11.6667f, 5.25f, 11.6667f)
                curveTo(4.8029f, 11.6667f, 3.4423f, 10.7806f, 2.2182f, 9.9139f)
                curveTo(0.7986f, 8.9086f, 0.0f, 7.2438f, 0.0f, 5.4898f)
                lineTo(0.0f, 2.3869f)
                close()
                // Inner outline inset by about 1.1667 at the sides and ending at 10.4427 at the
                // bottom. Because it lies inside the outer outline, EvenOdd encloses its interior
                // twice and leaves it empty, so only a band about 1.17 to 1.22 units wide is
                // filled.
                moveTo(5.25f, 1.1858f)
                lineTo(9.3333f, 2.8105f)
                lineTo(9.3333f, 5.4898f)
                curveTo(9.3333f, 6.8857f, 8.699f, 8.177f, 7.6132f, 8.9459f)
                curveTo(7.0097f, 9.3732f, 6.3911f, 9.7919f, 5.8792f, 10.0994f)
                curveTo(5.6215f, 10.2542f, 5.4119f, 10.3681f, 5.2567f, 10.4397f)
                lineTo(5.25f, 10.4427f)
                lineTo(5.2433f, 10.4397f)
                curveTo(5.0881f, 10.3681f, 4.8785f, 10.2542f, 4.6208f, 10.0994f)
                curveTo(4.1089f, 9.7919f, 3.4903f, 9.3732f, 2.8868f, 8.9459f)
                curveTo(1.801f, 8.177f, 1.1667f, 6.8857f, 1.1667f, 5.4898f)
                lineTo(1.1667f, 2.8105f)
                lineTo(5.25f, 1.1858f)
                close()
            }
            // Bar spanning x 4.6667..5.8333 and y 3.1341..6.0872. It is centred on x = 5.25, the
            // shield's axis, with corners of radius about 0.28.
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(4.6667f, 3.4147f)
                curveTo(4.6667f, 3.2597f, 4.7907f, 3.1341f, 4.9437f, 3.1341f)
                lineTo(5.5563f, 3.1341f)
                curveTo(5.7093f, 3.1341f, 5.8333f, 3.2597f, 5.8333f, 3.4147f)
                lineTo(5.8333f, 5.8066f)
                curveTo(5.8333f, 5.9616f, 5.7093f, 6.0872f, 5.5563f, 6.0872f)
                lineTo(4.9437f, 6.0872f)
                curveTo(4.7907f, 6.0872f, 4.6667f, 5.9616f, 4.6667f, 5.8066f)
                lineTo(4.6667f, 3.4147f)
                close()
            }
            // Dot of the same width spanning y 6.6778..7.859, leaving a gap of 0.5906 below the
            // bar.
            path(fill = SolidColor(Color(0xFF090C14)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                    = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(4.6667f, 6.9583f)
                curveTo(4.6667f, 6.8034f, 4.7907f, 6.6778f, 4.9437f, 6.6778f)
                lineTo(5.5563f, 6.6778f)
                curveTo(5.7093f, 6.6778f, 5.8333f, 6.8034f, 5.8333f, 6.9583f)
                lineTo(5.8333f, 7.5785f)
                curveTo(5.8333f, 7.7334f, 5.7093f, 7.859f, 5.5563f, 7.859f)
                lineTo(4.9437f, 7.859f)
                curveTo(4.7907f, 7.859f, 4.6667f, 7.7334f, 4.6667f, 7.5785f)
                lineTo(4.6667f, 6.9583f)
                close()
            }
        }.build()
        // The field was just assigned the built vector, so the !! finds it non-null.
        return warnShieldTipVector!!
    }

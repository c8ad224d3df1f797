/*
 * Builds a 20 by 20 vector icon on first read and exposes it as an extension property on
 * IconPack.Common. The getter returns the cached instance when one exists. Otherwise it assembles
 * a single filled path of six subpaths: three four-pointed stars and a diagonal bar with two inner
 * shapes. It then stores the result and returns it.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the first read of AutoEnhanceOff, then holds the built vector, so later reads return
 * that same instance. Because it is private at top level, it is visible only in this file, and
 * each icon file can declare its own cachedIcon without a clash.
 */
private var cachedIcon: ImageVector? = null
val IconPack.Common.AutoEnhanceOff: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        // The arguments are the name, a default size of 20dp by 20dp and a 20 by 20 viewport. One
        // path unit therefore maps to one dp at the default size, so (10, 10) lands at the centre.
        val icon = ImageVector.Builder(
            "Common.AutoEnhanceOff", 20.dp, 20.dp, 20f, 20f
        ).apply {
            // All six subpaths share this one path and its solid fill. With a null stroke brush
            // and zero stroke width the path is fill-only.
            path(
                fill = SolidColor(Color(4278782996)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The largest star has four rounded tips near (7.29, 0.83), (4.17, 3.96), (7.29,
                // 7.08) and (10.41, 3.96), joined by inward curves.
                moveTo(7.4992f, 0.9778f)
                curveTo(7.4279f, 0.7851f, 7.1554f, 0.7851f, 7.0841f, 0.9778f)
                lineTo(6.759f, 1.8563f)
                curveTo(6.49f, 2.5833f, 5.9168f, 3.1566f, 5.1897f, 3.4256f)
                lineTo(4.3112f, 3.7507f)
                curveTo(4.1185f, 3.822f, 4.1185f, 4.0945f, 4.3112f, 4.1658f)
                lineTo(5.1897f, 4.4909f)
                curveTo(5.9168f, 4.7599f, 6.49f, 5.3332f, 6.759f, 6.0602f)
                lineTo(7.0841f, 6.9387f)
                curveTo(7.1554f, 7.1314f, 7.4279f, 7.1314f, 7.4992f, 6.9387f)
                lineTo(7.8243f, 6.0602f)
                curveTo(8.0934f, 5.3332f, 8.6666f, 4.7599f, 9.3936f, 4.4909f)
                lineTo(10.2721f, 4.1658f)
                curveTo(10.4648f, 4.0945f, 10.4648f, 3.822f, 10.2721f, 3.7507f)
                lineTo(9.3936f, 3.4256f)
                curveTo(8.6666f, 3.1566f, 8.0934f, 2.5833f, 7.8243f, 1.8563f)
                lineTo(7.4992f, 0.9778f)
                close()
                // A smaller star of the same form, about 3.75 units across and centred near (2.71,
                // 9.37).
                moveTo(2.8329f, 7.5866f)
                curveTo(2.7901f, 7.471f, 2.6266f, 7.471f, 2.5838f, 7.5866f)
                lineTo(2.3887f, 8.1138f)
                curveTo(2.2273f, 8.55f, 1.8834f, 8.8939f, 1.4472f, 9.0553f)
                lineTo(0.92f, 9.2504f)
                curveTo(0.8044f, 9.2932f, 0.8044f, 9.4567f, 0.92f, 9.4995f)
                lineTo(1.4472f, 9.6945f)
                curveTo(1.8834f, 9.8559f, 2.2273f, 10.1999f, 2.3887f, 10.6361f)
                lineTo(2.5838f, 11.1632f)
                curveTo(2.6266f, 11.2788f, 2.7901f, 11.2788f, 2.8329f, 11.1632f)
                lineTo(3.0279f, 10.6361f)
                curveTo(3.1894f, 10.1999f, 3.5333f, 9.8559f, 3.9695f, 9.6945f)
                lineTo(4.4966f, 9.4995f)
                curveTo(4.6122f, 9.4567f, 4.6122f, 9.2932f, 4.4966f, 9.2504f)
                lineTo(3.9695f, 9.0553f)
                curveTo(3.5333f, 8.8939f, 3.1894f, 8.55f, 3.0279f, 8.1138f)
                lineTo(2.8329f, 7.5866f)
                close()
                // A third star, about 5 units across and centred near (15.0, 15.83).
                moveTo(14.8339f, 13.4489f)
                curveTo(14.891f, 13.2947f, 15.109f, 13.2947f, 15.1661f, 13.4489f)
                lineTo(15.4261f, 14.1517f)
                curveTo(15.6414f, 14.7333f, 16.0999f, 15.1919f, 16.6815f, 15.4071f)
                lineTo(17.3844f, 15.6672f)
                curveTo(17.5385f, 15.7242f, 17.5385f, 15.9423f, 17.3844f, 15.9993f)
                lineTo(16.6815f, 16.2594f)
                curveTo(16.0999f, 16.4746f, 15.6414f, 16.9332f, 15.4261f, 17.5148f)
                lineTo(15.1661f, 18.2176f)
                curveTo(15.109f, 18.3718f, 14.891f, 18.3718f, 14.8339f, 18.2176f)
                lineTo(14.5739f, 17.5148f)
                curveTo(14.3586f, 16.9332f, 13.9001f, 16.4746f, 13.3184f, 16.2594f)
                lineTo(12.6156f, 15.9993f)
                curveTo(12.4615f, 15.9423f, 12.4615f, 15.7242f, 12.6156f, 15.6672f)
                lineTo(13.3184f, 15.4071f)
                curveTo(13.9001f, 15.1919f, 14.3586f, 14.7333f, 14.5739f, 14.1517f)
                lineTo(14.8339f, 13.4489f)
                close()
                // Outline of a bar running diagonally from the upper right near (14.2, 3.8) to a
                // rounded end at the lower left near (3, 17.9). It is traced top, right, bottom,
                // left, which is clockwise on screen.
                moveTo(13.872f, 3.9267f)
                curveTo(14.0347f, 3.764f, 14.2985f, 3.764f, 14.4612f, 3.9267f)
                lineTo(14.6085f, 4.074f)
                lineTo(17.1085f, 6.574f)
                lineTo(17.2558f, 6.7213f)
                curveTo(17.4186f, 6.884f, 17.4186f, 7.1479f, 17.2558f, 7.3106f)
                lineTo(17.1085f, 7.4579f)
                lineTo(6.6204f, 17.9461f)
                curveTo(5.7254f, 18.841f, 4.2744f, 18.841f, 3.3795f, 17.946f)
                lineTo(3.2365f, 17.8031f)
                curveTo(2.3415f, 16.9081f, 2.3415f, 15.4571f, 3.2365f, 14.5622f)
                lineTo(13.7247f, 4.074f)
                lineTo(13.872f, 3.9267f)
                close()
                // A small square near the bar's upper end, traced counter-clockwise, opposite to
                // the bar outline. Under NonZero the two windings cancel, so this square is left
                // unfilled.
                moveTo(14.1666f, 5.3998f)
                lineTo(11.7172f, 7.8492f)
                lineTo(13.3333f, 9.4654f)
                lineTo(15.7827f, 7.016f)
                lineTo(14.1666f, 5.3998f)
                close()
                // A rounded strip along the lower part of the bar, from (4.12, 15.45) up to
                // (12.45, 10.35). Its corner points all lie inside the bar outline.
                moveTo(4.1204f, 15.446f)
                lineTo(10.8333f, 8.7331f)
                lineTo(12.4494f, 10.3492f)
                lineTo(5.7365f, 17.0622f)
                curveTo(5.3297f, 17.469f, 4.6701f, 17.469f, 4.2634f, 17.0622f)
                lineTo(4.1204f, 16.9192f)
                curveTo(3.7136f, 16.5124f, 3.7136f, 15.8528f, 4.1204f, 15.446f)
                close()
            }
        }.build()
        // The icon is stored only after build() returns, so a build that throws leaves the cache
        // null and the next read tries again.
        cachedIcon = icon
        return icon
    }

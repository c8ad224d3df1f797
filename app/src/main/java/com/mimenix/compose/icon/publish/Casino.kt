/*
 * Builds a white icon as a Compose ImageVector the first time it is read, then keeps it in a
 * file-level variable so later reads reuse the same object. The geometry is a rounded hexagon
 * split into three faces, like a cube seen from a corner, with seven small oval dots on those
 * faces. Four paths are drawn in order. The first two are filled: the outline with its faces cut
 * out, then the dots. The last two repeat that geometry exactly as thin white strokes, which
 * thicken every edge.
 */
package com.mimenix.compose.icon.publish

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

// Cached after the first build
private var _casino: ImageVector? = null

/**
 * Extension getter on IconPack.Publish. It first checks the cached value in _casino and only runs
 * the builder when that value is null. It then stores the result and returns it, so every read
 * after the first returns the same ImageVector instance.
 */
val IconPack.Publish.Casino: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var, because it could change between the
        // check and the use. That is why the non-null assertion follows rather than a plain return
        // of _casino.
        if (_casino != null) {
            return _casino!!
        }
        // The default size is 18 by 18 dp and the viewport is 18 by 18 units, so one path unit
        // equals one dp at default size. Drawn at 36 dp, for example, each unit scales to 2 dp.
        // The "Casino" string is only the vector's name and has no effect on drawing. Paths are
        // painted in the order they are added, so later paths sit on top of earlier ones.
        _casino = ImageVector.Builder("Casino", 18.dp, 18.dp, 18f, 18f).apply {
            // A solid white fill with no stroke. Under NonZero, a region is cut out when the
            // winding from its subpaths sums to zero. The outer outline runs counter-clockwise on
            // screen, while the three face subpaths run clockwise, so each face becomes a hole.
            // Reversing the point order of any face subpath would fill that face in solid.
            path(fill = SolidColor(Color(0xffffffff)), stroke = null, fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // Outer outline. It starts at the upper-right corner and runs to the top, down the
                // left side, across the bottom and back up the right side. Its corners are rounded
                // with curves.
                moveTo(14.9579f, 4.2324f)
                lineTo(10.4169f, 1.611f)
                curveTo(9.7569f, 1.229f, 8.6167f, 1.229f, 7.9566f, 1.611f)
                lineTo(3.4173f, 4.2324f)
                curveTo(2.7394f, 4.623f, 2.1876f, 5.579f, 2.1876f, 6.3618f)
                // Straight left edge of the hexagon, spanning y 6.3618 to 11.6038. It matches the
                // right edge at x 16.1876, so the shape is symmetric about x 9.1876.
                verticalLineTo(11.6038f)
                curveTo(2.1876f, 12.3866f, 2.7394f, 13.3435f, 3.4173f, 13.7332f)
                lineTo(7.9575f, 16.3546f)
                curveTo(8.2884f, 16.5448f, 8.7233f, 16.6505f, 9.1872f, 16.6505f)
                curveTo(9.6503f, 16.6505f, 10.0869f, 16.5465f, 10.4178f, 16.3546f)
                lineTo(14.9579f, 13.7332f)
                curveTo(15.6359f, 13.3426f, 16.1876f, 12.3866f, 16.1876f, 11.6038f)
                verticalLineTo(6.3618f)
                curveTo(16.1876f, 5.579f, 15.6359f, 4.6221f, 14.9579f, 4.2324f)
                close()
                // Left face, traced clockwise. It starts at its lower-right corner near x 8.83 and
                // runs along the bottom to x 4.05, up the left side, then back down its inner
                // edge.
                moveTo(8.8299f, 15.0303f)
                curveTo(8.8299f, 15.188f, 8.7958f, 15.3176f, 8.7335f, 15.3952f)
                curveTo(8.7113f, 15.4231f, 8.6828f, 15.4452f, 8.6503f, 15.4598f)
                curveTo(8.6178f, 15.4743f, 8.5823f, 15.4808f, 8.5468f, 15.4788f)
                curveTo(8.4341f, 15.472f, 8.325f, 15.4368f, 8.2295f, 15.3765f)
                lineTo(4.0467f, 12.9606f)
                curveTo(3.5563f, 12.6783f, 3.1419f, 11.9603f, 3.1419f, 11.3949f)
                verticalLineTo(6.9886f)
                curveTo(3.1419f, 6.853f, 3.1692f, 6.54f, 3.4241f, 6.54f)
                curveTo(3.5154f, 6.54f, 3.6246f, 6.5758f, 3.7414f, 6.6423f)
                lineTo(7.9251f, 9.0583f)
                curveTo(8.4146f, 9.3405f, 8.829f, 10.0586f, 8.829f, 10.624f)
                // Closes the left face's inner edge. It moves only 0.0009 in x, from 8.829 to
                // 8.8299, so this edge is practically vertical.
                lineTo(8.8299f, 15.0303f)
                close()
                // Top face, traced clockwise. It starts at its lowest point at (9.1855, 8.3146),
                // runs to the left tip, over the top point at y 2.37, to the right tip, then back
                // down.
                moveTo(9.1855f, 8.3146f)
                curveTo(8.8435f, 8.3146f, 8.5144f, 8.2379f, 8.2816f, 8.104f)
                lineTo(4.0978f, 5.6881f)
                curveTo(3.9179f, 5.5841f, 3.813f, 5.4587f, 3.813f, 5.3419f)
                curveTo(3.813f, 5.2259f, 3.9162f, 5.1005f, 4.0978f, 4.9965f)
                lineTo(8.2816f, 2.5806f)
                curveTo(8.5126f, 2.4467f, 8.8435f, 2.37f, 9.1855f, 2.37f)
                curveTo(9.5283f, 2.37f, 9.8575f, 2.4467f, 10.0903f, 2.5806f)
                lineTo(14.274f, 4.9965f)
                curveTo(14.4531f, 5.1006f, 14.5563f, 5.2259f, 14.5563f, 5.3419f)
                curveTo(14.5563f, 5.4587f, 14.4539f, 5.5841f, 14.274f, 5.6881f)
                lineTo(10.0903f, 8.104f)
                curveTo(9.8575f, 8.2379f, 9.5275f, 8.3146f, 9.1855f, 8.3146f)
                close()
                // Right face, traced clockwise. It starts on its right edge at x 15.1771 and
                // mirrors the left face about the hexagon's centre line.
                moveTo(15.1771f, 11.3932f)
                curveTo(15.1771f, 11.9586f, 14.7626f, 12.6766f, 14.2723f, 12.9589f)
                lineTo(10.5533f, 15.1138f)
                // A short straight segment, from x 10.5533 to 10.2361, stands in for the rounded
                // bottom-left corner here. The left face uses a chain of curves for its matching
                // corner.
                lineTo(10.2361f, 15.2162f)
                curveTo(9.9803f, 15.2162f, 9.953f, 14.9032f, 9.953f, 14.7685f)
                verticalLineTo(10.3639f)
                curveTo(9.953f, 9.7985f, 10.3683f, 9.0805f, 10.8578f, 8.7973f)
                lineTo(14.5776f, 6.6424f)
                curveTo(14.6728f, 6.5822f, 14.7816f, 6.547f, 14.894f, 6.54f)
                curveTo(15.1498f, 6.54f, 15.1771f, 6.853f, 15.1771f, 6.9886f)
                verticalLineTo(11.3932f)
                close()
            }
            // Seven dots, each a closed loop of four curves forming an oval. They sit inside the
            // faces cut out by the first path, so they appear as solid marks inside otherwise
            // empty faces. Four dots lie on the left face, two on the right face and one on the
            // top face.
            path(fill = SolidColor(Color(0xffffffff)), stroke = null, fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // First dot. It spans x 3.9384 to 5.1135 and y 8.2805 to 9.8531, making it about
                // 1.18 wide and 1.57 tall. The extra height follows the slant of the left face.
                moveTo(4.5259f, 8.2805f)
                curveTo(4.2019f, 8.2805f, 3.9384f, 8.6336f, 3.9384f, 9.0668f)
                curveTo(3.9384f, 9.5f, 4.2027f, 9.8531f, 4.5268f, 9.8531f)
                curveTo(4.85f, 9.8531f, 5.1135f, 9.5f, 5.1135f, 9.0668f)
                curveTo(5.1135f, 8.6336f, 4.8491f, 8.2805f, 4.5259f, 8.2805f)
                close()
                // Directly below the first dot. It keeps the same x range and is shifted down by
                // 2.6726.
                moveTo(4.5259f, 10.9531f)
                curveTo(4.2019f, 10.9531f, 3.9384f, 11.3062f, 3.9384f, 11.7394f)
                curveTo(3.9384f, 12.1726f, 4.2027f, 12.5257f, 4.5268f, 12.5257f)
                curveTo(4.85f, 12.5257f, 5.1135f, 12.1726f, 5.1135f, 11.7394f)
                curveTo(5.1135f, 11.3062f, 4.8491f, 10.9531f, 4.5259f, 10.9531f)
                close()
                moveTo(6.7858f, 12.0907f)
                curveTo(6.4617f, 12.0907f, 6.1974f, 12.4429f, 6.1974f, 12.877f)
                curveTo(6.1974f, 13.3102f, 6.4617f, 13.6633f, 6.7858f, 13.6633f)
                curveTo(7.1098f, 13.6633f, 7.3733f, 13.3102f, 7.3733f, 12.877f)
                curveTo(7.3733f, 12.4429f, 7.109f, 12.0907f, 6.7858f, 12.0907f)
                close()
                moveTo(11.8513f, 9.7055f)
                curveTo(11.5272f, 9.7055f, 11.2637f, 10.0586f, 11.2637f, 10.4918f)
                curveTo(11.2637f, 10.9258f, 11.5281f, 11.278f, 11.8521f, 11.278f)
                curveTo(12.1762f, 11.278f, 12.4388f, 10.9259f, 12.4388f, 10.4918f)
                curveTo(12.4388f, 10.0586f, 12.177f, 9.7055f, 11.8513f, 9.7055f)
                close()
                moveTo(13.7393f, 10.5489f)
                curveTo(13.4153f, 10.5489f, 13.1517f, 10.9011f, 13.1517f, 11.3352f)
                curveTo(13.1517f, 11.7684f, 13.4161f, 12.1214f, 13.7402f, 12.1214f)
                curveTo(14.0634f, 12.1214f, 14.3269f, 11.7684f, 14.3269f, 11.3352f)
                curveTo(14.3269f, 10.9011f, 14.0651f, 10.5489f, 13.7393f, 10.5489f)
                close()
                // The top-face dot is wider than it is tall, about 1.73 by 1.18, matching the
                // flattened top face. The dots on the side faces are taller than they are wide.
                moveTo(9.1616f, 4.7168f)
                curveTo(8.6858f, 4.7168f, 8.2986f, 4.9812f, 8.2986f, 5.3052f)
                curveTo(8.2986f, 5.6284f, 8.6858f, 5.8919f, 9.1616f, 5.8919f)
                curveTo(9.6383f, 5.8919f, 10.0255f, 5.6276f, 10.0255f, 5.3043f)
                curveTo(10.0255f, 4.9803f, 9.6383f, 4.7168f, 9.1616f, 4.7168f)
                close()
                // Last dot. On its right side it uses three short curves instead of two long ones,
                // but it still closes back at its start point (6.9862, 9.4693).
                moveTo(6.9862f, 9.4693f)
                curveTo(6.6621f, 9.4693f, 6.3978f, 9.8223f, 6.3978f, 10.2556f)
                curveTo(6.3978f, 10.6888f, 6.6621f, 11.0418f, 6.9862f, 11.0418f)
                curveTo(7.1508f, 11.0418f, 7.3085f, 10.9497f, 7.4194f, 10.786f)
                curveTo(7.5192f, 10.641f, 7.5738f, 10.4534f, 7.5738f, 10.2573f)
                curveTo(7.5738f, 9.8223f, 7.3094f, 9.4693f, 6.9862f, 9.4693f)
                close()
            }
            // Repeats the first path's geometry point for point. Here the fill is transparent and
            // a 0.25-unit white stroke is added. A stroke is centred on the path, so every edge
            // grows by 0.125 on each side: the frame gets thicker and each cut-out face shrinks.
            // If the first path's coordinates change, these must change identically, or the stroke
            // will drift off the filled edges.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xffffffff)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0.25f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(14.9579f, 4.2324f)
                lineTo(10.4169f, 1.611f)
                curveTo(9.7569f, 1.229f, 8.6167f, 1.229f, 7.9566f, 1.611f)
                lineTo(3.4173f, 4.2324f)
                curveTo(2.7394f, 4.623f, 2.1876f, 5.579f, 2.1876f, 6.3618f)
                verticalLineTo(11.6038f)
                curveTo(2.1876f, 12.3866f, 2.7394f, 13.3435f, 3.4173f, 13.7332f)
                lineTo(7.9575f, 16.3546f)
                curveTo(8.2884f, 16.5448f, 8.7233f, 16.6505f, 9.1872f, 16.6505f)
                curveTo(9.6503f, 16.6505f, 10.0869f, 16.5465f, 10.4178f, 16.3546f)
                lineTo(14.9579f, 13.7332f)
                curveTo(15.6359f, 13.3426f, 16.1876f, 12.3866f, 16.1876f, 11.6038f)
                verticalLineTo(6.3618f)
                curveTo(16.1876f, 5.579f, 15.6359f, 4.6221f, 14.9579f, 4.2324f)
                close()
                moveTo(8.8299f, 15.0303f)
                curveTo(8.8299f, 15.188f, 8.7958f, 15.3176f, 8.7335f, 15.3952f)
                curveTo(8.7113f, 15.4231f, 8.6828f, 15.4452f, 8.6503f, 15.4598f)
                curveTo(8.6178f, 15.4743f, 8.5823f, 15.4808f, 8.5468f, 15.4788f)
                curveTo(8.4341f, 15.472f, 8.325f, 15.4368f, 8.2295f, 15.3765f)
                lineTo(4.0467f, 12.9606f)
                curveTo(3.5563f, 12.6783f, 3.1419f, 11.9603f, 3.1419f, 11.3949f)
                verticalLineTo(6.9886f)
                curveTo(3.1419f, 6.853f, 3.1692f, 6.54f, 3.4241f, 6.54f)
                curveTo(3.5154f, 6.54f, 3.6246f, 6.5758f, 3.7414f, 6.6423f)
                lineTo(7.9251f, 9.0583f)
                curveTo(8.4146f, 9.3405f, 8.829f, 10.0586f, 8.829f, 10.624f)
                lineTo(8.8299f, 15.0303f)
                close()
                moveTo(9.1855f, 8.3146f)
                curveTo(8.8435f, 8.3146f, 8.5144f, 8.2379f, 8.2816f, 8.104f)
                lineTo(4.0978f, 5.6881f)
                curveTo(3.9179f, 5.5841f, 3.813f, 5.4587f, 3.813f, 5.3419f)
                curveTo(3.813f, 5.2259f, 3.9162f, 5.1005f, 4.0978f, 4.9965f)
                lineTo(8.2816f, 2.5806f)
                curveTo(8.5126f, 2.4467f, 8.8435f, 2.37f, 9.1855f, 2.37f)
                curveTo(9.5283f, 2.37f, 9.8575f, 2.4467f, 10.0903f, 2.5806f)
                lineTo(14.274f, 4.9965f)
                curveTo(14.4531f, 5.1006f, 14.5563f, 5.2259f, 14.5563f, 5.3419f)
                curveTo(14.5563f, 5.4587f, 14.4539f, 5.5841f, 14.274f, 5.6881f)
                lineTo(10.0903f, 8.104f)
                curveTo(9.8575f, 8.2379f, 9.5275f, 8.3146f, 9.1855f, 8.3146f)
                close()
                moveTo(15.1771f, 11.3932f)
                curveTo(15.1771f, 11.9586f, 14.7626f, 12.6766f, 14.2723f, 12.9589f)
                lineTo(10.5533f, 15.1138f)
                lineTo(10.2361f, 15.2162f)
                curveTo(9.9803f, 15.2162f, 9.953f, 14.9032f, 9.953f, 14.7685f)
                verticalLineTo(10.3639f)
                curveTo(9.953f, 9.7985f, 10.3683f, 9.0805f, 10.8578f, 8.7973f)
                lineTo(14.5776f, 6.6424f)
                curveTo(14.6728f, 6.5822f, 14.7816f, 6.547f, 14.894f, 6.54f)
                curveTo(15.1498f, 6.54f, 15.1771f, 6.853f, 15.1771f, 6.9886f)
                verticalLineTo(11.3932f)
                close()
            }
            // Repeats the dot geometry of the second path as a 0.25-unit stroke with no visible
            // fill, so each dot grows by 0.125 all round. For example, the first dot's width goes
            // from 1.1751 to about 1.4251. It must stay in step with the second path's
            // coordinates.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xffffffff)), fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0.25f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                moveTo(4.5259f, 8.2805f)
                curveTo(4.2019f, 8.2805f, 3.9384f, 8.6336f, 3.9384f, 9.0668f)
                curveTo(3.9384f, 9.5f, 4.2027f, 9.8531f, 4.5268f, 9.8531f)
                curveTo(4.85f, 9.8531f, 5.1135f, 9.5f, 5.1135f, 9.0668f)
                curveTo(5.1135f, 8.6336f, 4.8491f, 8.2805f, 4.5259f, 8.2805f)
                close()
                moveTo(4.5259f, 10.9531f)
                curveTo(4.2019f, 10.9531f, 3.9384f, 11.3062f, 3.9384f, 11.7394f)
                curveTo(3.9384f, 12.1726f, 4.2027f, 12.5257f, 4.5268f, 12.5257f)
                curveTo(4.85f, 12.5257f, 5.1135f, 12.1726f, 5.1135f, 11.7394f)
                curveTo(5.1135f, 11.3062f, 4.8491f, 10.9531f, 4.5259f, 10.9531f)
                close()
                moveTo(6.7858f, 12.0907f)
                curveTo(6.4617f, 12.0907f, 6.1974f, 12.4429f, 6.1974f, 12.877f)
                curveTo(6.1974f, 13.3102f, 6.4617f, 13.6633f, 6.7858f, 13.6633f)
                curveTo(7.1098f, 13.6633f, 7.3733f, 13.3102f, 7.3733f, 12.877f)
                curveTo(7.3733f, 12.4429f, 7.109f, 12.0907f, 6.7858f, 12.0907f)
                close()
                moveTo(11.8513f, 9.7055f)
                curveTo(11.5272f, 9.7055f, 11.2637f, 10.0586f, 11.2637f, 10.4918f)
                curveTo(11.2637f, 10.9258f, 11.5281f, 11.278f, 11.8521f, 11.278f)
                curveTo(12.1762f, 11.278f, 12.4388f, 10.9259f, 12.4388f, 10.4918f)
                curveTo(12.4388f, 10.0586f, 12.177f, 9.7055f, 11.8513f, 9.7055f)
                close()
                moveTo(13.7393f, 10.5489f)
                curveTo(13.4153f, 10.5489f, 13.1517f, 10.9011f, 13.1517f, 11.3352f)
                curveTo(13.1517f, 11.7684f, 13.4161f, 12.1214f, 13.7402f, 12.1214f)
                curveTo(14.0634f, 12.1214f, 14.3269f, 11.7684f, 14.3269f, 11.3352f)
                curveTo(14.3269f, 10.9011f, 14.0651f, 10.5489f, 13.7393f, 10.5489f)
                close()
                moveTo(9.1616f, 4.7168f)
                curveTo(8.6858f, 4.7168f, 8.2986f, 4.9812f, 8.2986f, 5.3052f)
                curveTo(8.2986f, 5.6284f, 8.6858f, 5.8919f, 9.1616f, 5.8919f)
                curveTo(9.6383f, 5.8919f, 10.0255f, 5.6276f, 10.0255f, 5.3043f)
                curveTo(10.0255f, 4.9803f, 9.6383f, 4.7168f, 9.1616f, 4.7168f)
                close()
                moveTo(6.9862f, 9.4693f)
                curveTo(6.6621f, 9.4693f, 6.3978f, 9.8223f, 6.3978f, 10.2556f)
                curveTo(6.3978f, 10.6888f, 6.6621f, 11.0418f, 6.9862f, 11.0418f)
                curveTo(7.1508f, 11.0418f, 7.3085f, 10.9497f, 7.4194f, 10.786f)
                curveTo(7.5192f, 10.641f, 7.5738f, 10.4534f, 7.5738f, 10.2573f)
                curveTo(7.5738f, 9.8223f, 7.3094f, 9.4693f, 6.9862f, 9.4693f)
                close()
            }
        }.build()
        // The builder result has just been assigned, so the assertion cannot fail here. It is
        // still needed because _casino is typed as nullable.
        return _casino!!
    }

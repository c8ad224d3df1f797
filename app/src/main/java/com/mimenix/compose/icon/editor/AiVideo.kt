/*
 * Supplies IconPack.Editor.AiVideo, a 25 by 24 icon built once and cached behind the same hotfix
 * check as the other getters. It is drawn from three filled NonZero paths. The first is a rounded
 * frame with its lower-right corner cut away, the second a four-pointed sparkle sitting in that
 * gap, and the third a rounded play triangle inside the frame.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/**
 * Public hook. A non-null value sends each read to PatchProxy.a with the constant 145074 first.
 */
@JvmField
var aiVideoChangeQuickRedirect: ChangeQuickRedirect? = null

private var aiVideoIcon: ImageVector? = null

val IconPack.Editor.AiVideo: ImageVector
    get() {
        // Hotfix patch dispatch
        val redirect = aiVideoChangeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145074)
            if (result.a) {
                // Taken only when the a flag is true. The value is not cached.
                return result.b as ImageVector
            }
        }
        if (aiVideoIcon != null) {
            return aiVideoIcon!!
        }
        // Width and height differ, but the viewport (25 × 24) matches the default size (25 × 24
        // dp), so each axis stays at one unit per dp.
        aiVideoIcon = ImageVector.Builder(
            name = "AiVideo",
            defaultWidth = 25.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 25.0f,
            viewportHeight = 24.0f
        ).apply {
            // The frame is one contour. Its outside spans 2.5 to 22.5 by 4 to 20 with corner
            // radius 2 (1.1046 ≈ 2 × 0.5523). Its inside spans 4.5 to 20.5 by 6 to 18, so the band
            // is 2 units thick.
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.5f, 6.0f)
                horizontalLineTo(4.5f)
                verticalLineTo(18.0f)
                horizontalLineTo(14.5001f)
                // The cut-away is an arc of radius 6 around the sparkle centre (20.5, 18). It
                // starts at (14.5, 18), 6 left of the centre, and meets the bottom edge at
                // (14.8415, 20), where √(5.6585² + 2²) ≈ 6.
                curveTo(14.5001f, 18.7013f, 14.6204f, 19.3744f, 14.8415f, 20.0f)
                horizontalLineTo(4.5f)
                curveTo(3.3954f, 20.0f, 2.5f, 19.1046f, 2.5f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(2.5f, 4.8954f, 3.3954f, 4.0f, 4.5f, 4.0f)
                horizontalLineTo(20.5f)
                curveTo(21.6046f, 4.0f, 22.5f, 4.8954f, 22.5f, 6.0f)
                // The same arc leaves the right edge at y 12.3414, since √(2² + 5.6586²) ≈ 6. It
                // ends at (20.5, 12), 6 above the centre, before the line returns up the inner
                // edge.
                verticalLineTo(12.3414f)
                curveTo(21.8745f, 12.1203f, 21.2013f, 12.0f, 20.5001f, 12.0f)
                lineTo(20.5f, 6.0f)
                close()
            }
            // Sparkle centred on (20.5, 18). Its tips are 4 units from the centre, at y 14 and 22
            // and at x 16.5 and 24.5, which leaves a 2-unit gap to the frame's radius-6 cut.
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.7657f, 14.185f)
                lineTo(21.1818f, 15.3095f)
                curveTo(21.5262f, 16.2401f, 22.2599f, 16.9738f, 23.1905f, 17.3182f)
                lineTo(24.315f, 17.7343f)
                curveTo(24.5617f, 17.8256f, 24.5617f, 18.1744f, 24.315f, 18.2657f)
                lineTo(23.1905f, 18.6818f)
                curveTo(22.2599f, 19.0262f, 21.5262f, 19.7599f, 21.1818f, 20.6905f)
                lineTo(20.7657f, 21.815f)
                curveTo(20.6744f, 22.0617f, 20.3256f, 22.0617f, 20.2343f, 21.815f)
                lineTo(19.8182f, 20.6905f)
                curveTo(19.4738f, 19.7599f, 18.7401f, 19.0262f, 17.8095f, 18.6818f)
                lineTo(16.685f, 18.2657f)
                curveTo(16.4383f, 18.1744f, 16.4383f, 17.8256f, 16.685f, 17.7343f)
                lineTo(17.8095f, 17.3182f)
                curveTo(18.7401f, 16.9738f, 19.4738f, 16.2401f, 19.8182f, 15.3095f)
                lineTo(20.2343f, 14.185f)
                curveTo(20.3256f, 13.9383f, 20.6744f, 13.9383f, 20.7657f, 14.185f)
                close()
            }
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Play triangle with its flat left edge at x 10.5. Its point reaches about x 15.8
                // at y 12, the frame's vertical centre, and every corner is rounded by a curve.
                moveTo(15.4432f, 12.6165f)
                curveTo(15.9153f, 12.3411f, 15.9153f, 11.6589f, 15.4432f, 11.3836f)
                lineTo(11.5733f, 9.1261f)
                curveTo(11.0975f, 8.8486f, 10.5f, 9.1917f, 10.5f, 9.7426f)
                verticalLineTo(14.2575f)
                curveTo(10.5f, 14.8083f, 11.0975f, 15.1515f, 11.5733f, 14.8739f)
                lineTo(15.4432f, 12.6165f)
                close()
            }
        }.build()
        return aiVideoIcon!!
    }

/*
 * Supplies IconPack.Editor.Adjust, a 21 by 21 icon of two horizontal slider tracks, each with a
 * ring-shaped knob. It is built once and cached behind the same hotfix check as the other getters.
 * Both sliders sit in one EvenOdd path of four contours. For each slider there is a small inner
 * circle and an outer outline that joins the track to the knob.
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
 * Public hook. When it is set, reads go to PatchProxy.a with the constant 145073 before the cache
 * is consulted.
 */
@JvmField
var adjustChangeQuickRedirect: ChangeQuickRedirect? = null

private var adjustIcon: ImageVector? = null

val IconPack.Editor.Adjust: ImageVector
    get() {
        // Hotfix patch dispatch
        val redirect = adjustChangeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145073)
            if (result.a) {
                // Returned without caching, so a patched value is fetched again on every read.
                return result.b as ImageVector
            }
        }
        if (adjustIcon != null) {
            return adjustIcon!!
        }
        // 21-unit viewport at the 21 dp default size, so one unit maps to one dp.
        adjustIcon = ImageVector.Builder(
            name = "Adjust",
            defaultWidth = 21.0.dp,
            defaultHeight = 21.0.dp,
            viewportWidth = 21.0f,
            viewportHeight = 21.0f
        ).apply {
            // EvenOdd turns each inner circle into a hole inside its own outer outline. The two
            // sliders do not overlap, so each hole affects only its own knob.
            path(
                fill = SolidColor(Color(4294638591)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Hole in the upper knob: centre (13.208, 6.125) and radius 1.875, from its y span
                // of 4.25 to 8.0.
                moveTo(13.208f, 8.0f)
                curveTo(12.172f, 8.0f, 11.333f, 7.161f, 11.333f, 6.125f)
                curveTo(11.333f, 5.089f, 12.172f, 4.25f, 13.208f, 4.25f)
                curveTo(14.237f, 4.25f, 15.072f, 5.079f, 15.083f, 6.105f)
                verticalLineTo(6.145f)
                curveTo(15.072f, 7.171f, 14.237f, 8.0f, 13.208f, 8.0f)
                close()
                // Upper outline: a knob of radius 3.125 (y 3.0 to 9.25) joined to a track 1.25
                // thick (y 5.5 to 6.75). The track runs from x 2.166 to 18.833, and its ends are
                // rounded at about 0.417. The ring width, 3.125 − 1.875 = 1.25, equals the track
                // thickness.
                moveTo(13.208f, 3.0f)
                curveTo(14.72f, 3.0f, 15.981f, 4.074f, 16.27f, 5.5f)
                horizontalLineTo(18.416f)
                curveTo(18.646f, 5.5f, 18.833f, 5.686f, 18.833f, 5.917f)
                verticalLineTo(6.333f)
                curveTo(18.833f, 6.563f, 18.646f, 6.75f, 18.416f, 6.75f)
                horizontalLineTo(16.27f)
                curveTo(15.981f, 8.176f, 14.72f, 9.25f, 13.208f, 9.25f)
                curveTo(11.696f, 9.25f, 10.435f, 8.176f, 10.145f, 6.75f)
                horizontalLineTo(2.583f)
                curveTo(2.353f, 6.75f, 2.166f, 6.563f, 2.166f, 6.333f)
                verticalLineTo(5.917f)
                curveTo(2.166f, 5.686f, 2.353f, 5.5f, 2.583f, 5.5f)
                horizontalLineTo(10.145f)
                curveTo(10.435f, 4.074f, 11.696f, 3.0f, 13.208f, 3.0f)
                close()
                // Hole in the lower knob: centre (7.791, 14.875), with the same radius of 1.875.
                moveTo(7.791f, 16.75f)
                curveTo(8.827f, 16.75f, 9.666f, 15.91f, 9.666f, 14.875f)
                curveTo(9.666f, 13.839f, 8.827f, 13.0f, 7.791f, 13.0f)
                curveTo(6.755f, 13.0f, 5.916f, 13.839f, 5.916f, 14.875f)
                curveTo(5.916f, 15.91f, 6.755f, 16.75f, 7.791f, 16.75f)
                close()
                // Lower outline with the same radii and track thickness (y 14.25 to 15.5). Its
                // knob sits on the left at x 7.791, where the upper one sits on the right at
                // 13.208.
                moveTo(7.791f, 11.75f)
                curveTo(6.279f, 11.75f, 5.018f, 12.823f, 4.729f, 14.25f)
                horizontalLineTo(2.583f)
                curveTo(2.353f, 14.25f, 2.166f, 14.436f, 2.166f, 14.667f)
                verticalLineTo(15.083f)
                curveTo(2.166f, 15.313f, 2.353f, 15.5f, 2.583f, 15.5f)
                horizontalLineTo(4.729f)
                curveTo(5.018f, 16.926f, 6.279f, 18.0f, 7.791f, 18.0f)
                curveTo(9.303f, 18.0f, 10.564f, 16.926f, 10.854f, 15.5f)
                lineTo(18.416f, 15.5f)
                curveTo(18.646f, 15.5f, 18.832f, 15.313f, 18.832f, 15.083f)
                verticalLineTo(14.667f)
                curveTo(18.832f, 14.436f, 18.646f, 14.25f, 18.416f, 14.25f)
                lineTo(10.854f, 14.25f)
                curveTo(10.564f, 12.823f, 9.303f, 11.75f, 7.791f, 11.75f)
                close()
            }
        }.build()
        return adjustIcon!!
    }

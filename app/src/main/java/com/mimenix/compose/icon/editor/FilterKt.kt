/*
 * Provides the Original icon, a funnel with two bars to its right, as a cached ImageVector on
 * IconPack.Editor, backed by filterRedirect and filterIcon. When filterRedirect is set, each
 * access first lets PatchProxy supply the vector, then returns filterIcon or builds and stores it.
 * The funnel draws as an outline because one subpath is nested inside another under even-odd fill.
 * The two bars stand apart and fill solid.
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
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/** Hotfix hook; when set, a patch may take over the getter below. */
@JvmField
var filterRedirect: ChangeQuickRedirect? = null

@Suppress("ObjectPropertyName")
val IconPack.Editor.Original: ImageVector
    @Suppress("UnusedReceiverParameter", "LocalVariableName")
    get() {
        val redirect = filterRedirect
        if (redirect != null) {
            // This runs before the cache check on every access, so setting or clearing
            // filterRedirect changes what callers get even after the icon is built.
            val result = PatchProxy.a(this, null, redirect, true, 145089)
            if (result.a) {
                return result.b as ImageVector
            }
        }
        // A width of 18 and height of 16 give a non-square 9:8 shape. The viewport matches, so one
        // unit is one dp at default size.
        return filterIcon
            ?: ImageVector
                .Builder(
                    name = "Original",
                    defaultWidth = 18.dp,
                    defaultHeight = 16.dp,
                    viewportWidth = 18f,
                    viewportHeight = 16f,
                )
                .apply {
                    // Unlike the other icons here, this call also passes cap and join values. With
                    // stroke null nothing is stroked, so only the fill shows.
                    path(
                        fill = SolidColor(Color(0xFFFAFBFF)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // The outer funnel has a top rim from x 0.6667 to 13.1667 that narrows at
                        // about y 7.59 into a stem from x 4.0001 to 9.8334. The stem ends in a
                        // slanted tip near y 15.6.
                        moveTo(1.5001f, 0.501f)
                        curveTo(1.0398f, 0.501f, 0.6667f, 0.8741f, 0.6667f, 1.3343f)
                        verticalLineTo(3.8687f)
                        curveTo(0.6667f, 4.0878f, 0.753f, 4.298f, 0.9068f, 4.4539f)
                        lineTo(4.0001f, 7.5896f)
                        verticalLineTo(12.3163f)
                        curveTo(4.0001f, 12.6072f, 4.1518f, 12.8771f, 4.4004f, 13.0283f)
                        lineTo(8.567f, 15.5626f)
                        curveTo(9.1224f, 15.9003f, 9.8334f, 15.5006f, 9.8334f, 14.8506f)
                        verticalLineTo(7.5896f)
                        lineTo(12.9267f, 4.4539f)
                        curveTo(13.0805f, 4.298f, 13.1667f, 4.0878f, 13.1667f, 3.8687f)
                        verticalLineTo(1.3343f)
                        curveTo(13.1667f, 0.8741f, 12.7937f, 0.501f, 12.3334f, 0.501f)
                        horizontalLineTo(1.5001f)
                        close()

                        // The inner funnel lies inside the outer one, and even-odd makes it a
                        // hole. The walls left are about 1.67 units thick, for example 0.6667 to
                        // 2.3334 on the left and 4.0001 to 5.6667 in the stem.
                        moveTo(2.3334f, 3.5269f)
                        verticalLineTo(2.1676f)
                        horizontalLineTo(11.5001f)
                        verticalLineTo(3.5269f)
                        lineTo(8.1667f, 6.9059f)
                        verticalLineTo(13.3683f)
                        lineTo(5.6667f, 11.8478f)
                        verticalLineTo(6.9059f)
                        lineTo(2.3334f, 3.5269f)
                        close()

                        // The longer bar spans x 11.5 to 17.3334 and y 8.1038 to 9.7705. It starts
                        // to the right of the stem's edge at 9.8334, so it never overlaps the
                        // funnel and fills solid.
                        moveTo(17.3334f, 9.3538f)
                        curveTo(17.3334f, 9.5839f, 17.1469f, 9.7705f, 16.9167f, 9.7705f)
                        horizontalLineTo(11.9167f)
                        curveTo(11.6866f, 9.7705f, 11.5001f, 9.5839f, 11.5001f, 9.3538f)
                        verticalLineTo(8.5205f)
                        curveTo(11.5001f, 8.2904f, 11.6866f, 8.1038f, 11.9167f, 8.1038f)
                        horizontalLineTo(16.9167f)
                        curveTo(17.1469f, 8.1038f, 17.3334f, 8.2904f, 17.3334f, 8.5205f)
                        verticalLineTo(9.3538f)
                        close()

                        // The shorter bar ends at x 15.6667 instead of 17.3334 and keeps the same
                        // 1.6667 height and 0.4167 corner rounding.
                        moveTo(15.6667f, 12.7328f)
                        curveTo(15.6667f, 12.9629f, 15.4802f, 13.1494f, 15.2501f, 13.1494f)
                        horizontalLineTo(11.9167f)
                        curveTo(11.6866f, 13.1494f, 11.5001f, 12.9629f, 11.5001f, 12.7328f)
                        verticalLineTo(11.8994f)
                        curveTo(11.5001f, 11.6693f, 11.6866f, 11.4828f, 11.9167f, 11.4828f)
                        horizontalLineTo(15.2501f)
                        curveTo(15.4802f, 11.4828f, 15.6667f, 11.6693f, 15.6667f, 11.8994f)
                        verticalLineTo(12.7328f)
                        close()
                    }
                }
                .build()
            .also { filterIcon = it }
    }

/**
 * This stays null until an access that finds no redirect result builds the icon and stores it here
 * through also.
 */
private var filterIcon: ImageVector? = null

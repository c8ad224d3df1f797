/*
 * Provides IconPack.Common.settings as a cached 24 by 24 vector. Each read asks PatchProxy.proxy
 * first and returns any supported result. Otherwise it returns the file-level cache, or builds the
 * vector once. The vector holds two filled paths in one colour: a ring around (12, 12) and a
 * rounded hexagon frame. Each path pairs an outer and an inner contour wound in opposite
 * directions, which NonZero filling turns into a hole.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

private var changeQuickRedirect: ChangeQuickRedirect? = null;
/**
 * Null until the first unpatched read, then holds the built vector.
 */
private var settingsIcon: ImageVector? = null;

val IconPack.Common.settings: ImageVector
    get() {
        // A supported result is cast and returned without reading or filling settingsIcon.
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 27100);
        if (proxyResult.isSupported) {
            return proxyResult.result as ImageVector;
        } else {
            // The vector is built once and then cached
            val cached = settingsIcon;
            if (cached != null) {
                return cached;
            } else {
                // A 24dp square with a 24-unit viewport, so one path unit is one dp at default
                // size.
                val res = ImageVector.Builder("Common.Settings", Dp(24.0F), Dp(24.0F), 24.0F, 24.0F).apply {
                    addPath(PathBuilder().apply {
                        // The outer circle has radius 4.25 (x 7.75 to 16.25) and is drawn
                        // counterclockwise from the top, one cubic curve per quarter.
                        moveTo(12.0F, 7.75F);
                        curveTo(9.653F, 7.75F, 7.75F, 9.653F, 7.75F, 12.0F);
                        curveTo(7.75F, 14.347F, 9.653F, 16.25F, 12.0F, 16.25F);
                        curveTo(14.347F, 16.25F, 16.25F, 14.347F, 16.25F, 12.0F);
                        curveTo(16.25F, 9.653F, 14.347F, 7.75F, 12.0F, 7.75F);
                        close();
                        // The inner circle has radius 2.25 and is drawn clockwise from the left.
                        // The opposite winding leaves it unfilled, making the ring 4.25 minus
                        // 2.25, two units wide.
                        moveTo(9.75F, 12.0F);
                        curveTo(9.75F, 10.757F, 10.757F, 9.75F, 12.0F, 9.75F);
                        curveTo(13.242F, 9.75F, 14.25F, 10.757F, 14.25F, 12.0F);
                        curveTo(14.25F, 13.243F, 13.242F, 14.25F, 12.0F, 14.25F);
                        curveTo(10.757F, 14.25F, 9.75F, 13.243F, 9.75F, 12.0F);
                        close();
                    }.nodes,
                        PathFillType.NonZero,
                        "",
                        SolidColor(Color(4278782996L)),
                        1.0F,
                        null,
                        1.0F,
                        0.0F,
                        DefaultStrokeLineCap,
                        DefaultStrokeLineJoin,
                        4.0F);
                    // The inner hexagon edge stays about 7.66 units from the centre, beyond the
                    // ring's 4.25, so the two paths never overlap and their order does not change
                    // the picture.
                    addPath(PathBuilder().apply {
                        // The outer hexagon has rounded corners and runs counterclockwise: top
                        // corner, left side at x 2.339, bottom, right side at x 21.66.
                        moveTo(13.0F, 1.423F);
                        curveTo(12.381F, 1.065F, 11.618F, 1.065F, 11.0F, 1.423F);
                        lineTo(3.339F, 5.845F);
                        curveTo(2.721F, 6.203F, 2.339F, 6.863F, 2.339F, 7.577F);
                        verticalLineTo(16.423F);
                        curveTo(2.339F, 17.137F, 2.721F, 17.798F, 3.339F, 18.155F);
                        lineTo(11.0F, 22.577F);
                        curveTo(11.618F, 22.935F, 12.381F, 22.935F, 13.0F, 22.577F);
                        lineTo(20.66F, 18.155F);
                        curveTo(21.279F, 17.798F, 21.66F, 17.137F, 21.66F, 16.423F);
                        verticalLineTo(7.577F);
                        curveTo(21.66F, 6.863F, 21.279F, 6.203F, 20.66F, 5.845F);
                        lineTo(13.0F, 1.423F);
                        close();
                        // The inner hexagon runs clockwise. Its left side at x 4.339 sits two
                        // units inside 2.339, which gives a frame two units thick.
                        moveTo(4.339F, 7.577F);
                        lineTo(12.0F, 3.155F);
                        lineTo(19.66F, 7.577F);
                        verticalLineTo(16.423F);
                        lineTo(12.0F, 20.845F);
                        lineTo(4.339F, 16.423F);
                        verticalLineTo(7.577F);
                        close();
                    }.nodes,
                        PathFillType.NonZero,
                        "",
                        SolidColor(Color(4278782996L)),
                        1.0F,
                        null,
                        1.0F,
                        0.0F,
                        DefaultStrokeLineCap,
                        DefaultStrokeLineJoin,
                        4.0F);
                }.build();
                // Stored so every later unpatched read takes the cached branch.
                settingsIcon = res;
                return res;
            }
        }
    }

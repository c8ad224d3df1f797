/*
 * Provides IconPack.Common.member as a cached 24 by 24 vector. Each read asks PatchProxy.proxy
 * first and returns any supported result. Otherwise it returns the file-level cache, or builds and
 * stores the vector on the first read. The vector is one filled path made of two closed contours:
 * a three-peaked outer outline and an inset inner one.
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
private var memberIcon: ImageVector? = null;

val IconPack.Common.member: ImageVector
    get() {
        // Only the receiver is passed, along with this file's redirect field and a fixed number,
        // and isSupported decides whether the built-in drawing is skipped.
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(this), null, changeQuickRedirect, true, 27083);
        if (proxyResult.isSupported) {
            return proxyResult.result as ImageVector;
        } else {
            // The vector is built once and then cached
            val cached = memberIcon;
            if (cached != null) {
                return cached;
            } else {
                // A 24dp square with a matching 24-unit viewport, so one path unit is one dp at
                // default size.
                val res = ImageVector.Builder("Common.Member", Dp(24.0F), Dp(24.0F), 24.0F, 24.0F).apply {
                    // Outer outline and inner cut-out share one path
                    addPath(PathBuilder().apply {
                        // The outer contour runs clockwise on screen: the top peak near (12, 2.8),
                        // then the right side, the bottom edge at y 21 and the left side.
                        moveTo(11.176F, 3.196F);
                        curveTo(11.574F, 2.619F, 12.426F, 2.619F, 12.824F, 3.196F);
                        lineTo(17.34F, 9.755F);
                        lineTo(21.094F, 8.086F);
                        curveTo(21.846F, 7.752F, 22.658F, 8.419F, 22.475F, 9.222F);
                        lineTo(20.152F, 19.443F);
                        curveTo(19.945F, 20.354F, 19.136F, 21.0F, 18.202F, 21.0F);
                        horizontalLineTo(5.798F);
                        curveTo(4.864F, 21.0F, 4.055F, 20.354F, 3.848F, 19.443F);
                        lineTo(1.525F, 9.222F);
                        curveTo(1.342F, 8.419F, 2.154F, 7.752F, 2.906F, 8.086F);
                        lineTo(6.661F, 9.755F);
                        lineTo(11.176F, 3.196F);
                        close();
                        // The inner contour runs the other way (top, left, bottom at y 19, right).
                        // Under NonZero filling the windings cancel inside it, so it stays
                        // unfilled and the bottom band is 21 minus 19, two units thick.
                        moveTo(12.0F, 5.72F);
                        lineTo(7.339F, 12.245F);
                        lineTo(3.917F, 10.724F);
                        lineTo(5.798F, 19.0F);
                        horizontalLineTo(18.202F);
                        lineTo(20.083F, 10.724F);
                        lineTo(16.66F, 12.245F);
                        lineTo(12.0F, 5.72F);
                        close();
                    }.nodes,
                        PathFillType.NonZero,
                        "",
                        SolidColor(Color(4278190080L)),
                        1.0F,
                        null,
                        1.0F,
                        0.0F,
                        DefaultStrokeLineCap,
                        DefaultStrokeLineJoin,
                        4.0F);
                }.build();
                // Stored so every later unpatched read takes the cached branch.
                memberIcon = res;
                return res;
            }
        }
    }

/*
 * Supplies the Common.Warning icon as an ImageVector that is built once and then cached: a 24 by
 * 24 ring with an exclamation bar and a dot inside it. Each read first looks at the public
 * redirect field. If that field is set and the hotfix call's result has its a flag set, the
 * result's b is returned and the cache is bypassed. Otherwise the first read builds the three
 * filled paths and stores them in the private field, and every later unpatched read returns that
 * same instance.
 */
package com.mimenix.compose.icon.common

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

@JvmField
var warningChangeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Holds the vector after the first unpatched read. Nothing here clears it, so later reads reuse
 * one instance.
 */
private var warningIcon: ImageVector? = null

val IconPack.Common.Warning: ImageVector
    get() {
        // Hotfix patch dispatch
        val redirect = warningChangeQuickRedirect
        // The field is copied into a local first because Kotlin cannot smart-cast a top-level var,
        // so the check and the call both see the same value.
        if (redirect != null) {
            // Passes the receiver, no arguments, the redirect, true, and an integer that differs
            // in each getter in these files.
            val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145070)
            // When the a flag is false, control falls through to the cache check and, if needed,
            // the build.
            if (result.a) {
                // A patched value is never stored in warningIcon, so it is fetched again on every
                // read. The cast throws if b is null or not an ImageVector.
                return result.b as ImageVector
            }
        }
        // The !! below is still required, because the null check cannot smart-cast a mutable
        // top-level property.
        if (warningIcon != null) {
            return warningIcon!!
        }
        // The viewport equals the 24 dp default size, so one path unit maps to one dp at the
        // default size.
        warningIcon = ImageVector.Builder(
            name = "Common.Warning",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Exclamation bar: a rectangle from x 11 to 13 and y 7 to 14 with corner radius 0.5.
            // The value 0.276 ≈ 0.5 × 0.552 is the usual cubic factor for a quarter circle.
            path(
                fill = SolidColor(Color(4278782996)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.0f, 7.5f)
                curveTo(11.0f, 7.224f, 11.224f, 7.0f, 11.5f, 7.0f)
                horizontalLineTo(12.5f)
                curveTo(12.776f, 7.0f, 13.0f, 7.224f, 13.0f, 7.5f)
                verticalLineTo(13.5f)
                curveTo(13.0f, 13.776f, 12.776f, 14.0f, 12.5f, 14.0f)
                horizontalLineTo(11.5f)
                curveTo(11.224f, 14.0f, 11.0f, 13.776f, 11.0f, 13.5f)
                verticalLineTo(7.5f)
                close()
            }
            path(
                fill = SolidColor(Color(4278782996)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Dot: a 2 by 2 square from (11, 15) to (13, 17) with the same 0.5 corners,
                // leaving a 1-unit gap below the bar, which ends at y 14.
                moveTo(11.5f, 15.0f)
                curveTo(11.224f, 15.0f, 11.0f, 15.224f, 11.0f, 15.5f)
                verticalLineTo(16.5f)
                curveTo(11.0f, 16.776f, 11.224f, 17.0f, 11.5f, 17.0f)
                horizontalLineTo(12.5f)
                curveTo(12.776f, 17.0f, 13.0f, 16.776f, 13.0f, 16.5f)
                verticalLineTo(15.5f)
                curveTo(13.0f, 15.224f, 12.776f, 15.0f, 12.5f, 15.0f)
                horizontalLineTo(11.5f)
                close()
            }
            // EvenOdd is required here. Both circles below are traced in the same direction, so
            // NonZero would fill the whole disc instead of leaving a ring.
            path(
                fill = SolidColor(Color(4278782996)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer circle with centre (12, 12) and radius 10. Its control offset is 5.523 =
                // 10 × 0.5523.
                moveTo(12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                close()
                // Inner circle with radius 8 (4.418 = 8 × 0.5523). Under EvenOdd its area becomes
                // a hole, leaving a ring 2 units wide around the bar and dot.
                moveTo(12.0f, 20.0f)
                curveTo(16.418f, 20.0f, 20.0f, 16.418f, 20.0f, 12.0f)
                curveTo(20.0f, 7.582f, 16.418f, 4.0f, 12.0f, 4.0f)
                curveTo(7.582f, 4.0f, 4.0f, 7.582f, 4.0f, 12.0f)
                curveTo(4.0f, 16.418f, 7.582f, 20.0f, 12.0f, 20.0f)
                close()
            }
        }.build()
        // Returns the instance just stored. Later unpatched reads return early at the cache check
        // instead.
        return warningIcon!!
    }

/*
 * Builds a 20 by 20 dp vector icon named Common.Users from three filled paths and exposes it as an
 * extension property on IconPack.Common. Each access first asks the hotfix redirect for a
 * replacement; when none is given, it returns the icon held in a file-level cache, building and
 * storing it only on the first such access. All three paths share the same solid fill and default
 * fill type and have no stroke, so the stroke settings have no visible effect.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/**
 * Hotfix hook for this file; while it is null the getter skips PatchProxy and runs the code below.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Holds the icon after the first non-redirected access, so later reads return the same ImageVector
 * instance instead of rebuilding its paths.
 */
private var cachedIcon: ImageVector? = null

val IconPack.Common.usersIcon: ImageVector
    get() {
        // Hotfix redirect: a patched implementation may supply the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 46382)
            // A redirected result is returned as is and never written to cachedIcon, so it applies
            // on every access while the redirect is set.
            if (result.a) {
                return result.b as ImageVector
            }
        }
        // The cache check comes after the redirect, so a patch can still override an icon that has
        // already been built.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // Viewport and default size are both 20, so one path unit maps to one dp and the point
        // (10, 10) is the center.
        val builder = ImageVector.Builder(
            name = "Common.Users",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        )
        // The first path is a ring centered at (7.9165, 6.6667): the inner circle has radius 2.5
        // (y 4.1667 to 9.1667) and the outer one radius 4.1667 (y 2.5 to 10.8333).
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(10.4165f, 6.6667f)
                curveTo(10.4165f, 5.2859f, 9.2972f, 4.1667f, 7.9165f, 4.1667f)
                curveTo(6.5358f, 4.1667f, 5.4165f, 5.2859f, 5.4165f, 6.6667f)
                curveTo(5.4165f, 8.0474f, 6.5358f, 9.1667f, 7.9165f, 9.1667f)
                // This seam joins the inner circle to the outer one at the bottom, and the line
                // before close returns along it. The two circles run in opposite directions, so
                // the default fill leaves the inner disc empty and fills only the band.
                lineTo(7.9165f, 10.8333f)
                curveTo(5.6153f, 10.8333f, 3.7498f, 8.9679f, 3.7498f, 6.6667f)
                curveTo(3.7498f, 4.3655f, 5.6153f, 2.5f, 7.9165f, 2.5f)
                curveTo(10.2177f, 2.5f, 12.0832f, 4.3655f, 12.0832f, 6.6667f)
                curveTo(12.0832f, 8.9679f, 10.2177f, 10.8333f, 7.9165f, 10.8333f)
                lineTo(7.9165f, 9.1667f)
                curveTo(9.2972f, 9.1667f, 10.4165f, 8.0474f, 10.4165f, 6.6667f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color(0xFF090C14)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        // The second path is a filled arch from x 1.6665 to 14.9998 with its top at y 11.6667. Its
        // inner curve tops out at y 13.3333, about 1.67 units lower, and the short lines near y
        // 17.5 close off its two feet.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(8.3332f, 11.6667f)
                curveTo(11.5434f, 11.6667f, 13.2776f, 13.0716f, 14.1576f, 14.5801f)
                curveTo(14.5816f, 15.307f, 14.7896f, 16.0272f, 14.8932f, 16.5601f)
                curveTo(14.9453f, 16.828f, 14.9716f, 17.0535f, 14.9852f, 17.216f)
                curveTo(14.992f, 17.2973f, 14.9955f, 17.3632f, 14.9974f, 17.4113f)
                curveTo(14.9983f, 17.4353f, 14.9996f, 17.4551f, 14.9998f, 17.4699f)
                lineTo(14.9998f, 17.4992f)
                lineTo(13.3332f, 17.5008f)
                curveTo(13.3331f, 17.4968f, 13.3328f, 17.4889f, 13.3324f, 17.4764f)
                curveTo(13.3314f, 17.4512f, 13.3296f, 17.4096f, 13.325f, 17.3543f)
                curveTo(13.3158f, 17.2434f, 13.2965f, 17.0781f, 13.2575f, 16.8774f)
                curveTo(13.1788f, 16.4729f, 13.0221f, 15.9428f, 12.7171f, 15.4199f)
                curveTo(12.1387f, 14.4284f, 10.9562f, 13.3333f, 8.3332f, 13.3333f)
                curveTo(5.7102f, 13.3333f, 4.5277f, 14.4284f, 3.9492f, 15.4199f)
                curveTo(3.6442f, 15.9428f, 3.4875f, 16.4729f, 3.4089f, 16.8774f)
                curveTo(3.3698f, 17.0781f, 3.3506f, 17.2434f, 3.3413f, 17.3543f)
                curveTo(3.3367f, 17.4096f, 3.335f, 17.4512f, 3.334f, 17.4764f)
                lineTo(3.3332f, 17.5016f)
                lineTo(1.6665f, 17.4992f)
                lineTo(1.6665f, 17.4699f)
                curveTo(1.6668f, 17.4551f, 1.668f, 17.4353f, 1.6689f, 17.4113f)
                curveTo(1.6708f, 17.3632f, 1.6744f, 17.2973f, 1.6811f, 17.216f)
                curveTo(1.6947f, 17.0535f, 1.721f, 16.828f, 1.7731f, 16.5601f)
                curveTo(1.8767f, 16.0272f, 2.0848f, 15.307f, 2.5088f, 14.5801f)
                curveTo(3.3887f, 13.0716f, 5.123f, 11.6667f, 8.3332f, 11.6667f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color(0xFF090C14)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        // The third path is a separate curved band on the right, running from y 3.2161 down to the
        // baseline at y 17.5 between x 16.6665 and 18.3332.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(14.3903f, 3.2161f)
                curveTo(15.6129f, 4.6833f, 15.8486f, 6.3557f, 15.6704f, 7.7612f)
                curveTo(15.5629f, 8.6089f, 15.3005f, 9.3888f, 14.9909f, 10.009f)
                curveTo(16.7291f, 10.8619f, 17.587f, 12.3228f, 17.9889f, 13.7297f)
                curveTo(18.4463f, 15.3308f, 18.3332f, 16.9449f, 18.3332f, 17.5f)
                lineTo(16.6665f, 17.5f)
                curveTo(16.6665f, 16.8052f, 16.7616f, 15.5025f, 16.3857f, 14.187f)
                curveTo(16.0251f, 12.9249f, 15.2528f, 11.7378f, 13.5106f, 11.215f)
                lineTo(12.2834f, 10.8472f)
                lineTo(13.1175f, 9.8747f)
                curveTo(13.4165f, 9.5258f, 13.8786f, 8.6409f, 14.0168f, 7.5513f)
                curveTo(14.151f, 6.4916f, 13.97f, 5.3166f, 13.1094f, 4.2839f)
                lineTo(14.3903f, 3.2161f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color(0xFF090C14)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        // Built once here; the assignment after it makes later non-redirected accesses take the
        // early return at the cache check.
        val imageVector = builder.build()
        cachedIcon = imageVector
        return imageVector
    }

/*
 * Builds a 20 by 20 dp black vector icon from one closed path the first time the property is read,
 * and keeps it in a file-level cache so later reads return that same ImageVector. Each read first
 * asks PatchProxy whether an installed patch handles this getter. Only when no patch does so does
 * it go on to the cache check and then to the one-time build.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.bytedance.ralmedor.usercenter.feature.login.icon.LoginIconPack
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hot-patch redirect; when a patch is installed, PatchProxy routes the call to it.
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Stays null until the first read that no patch handles. It then holds the built icon, and nothing
 * in this file clears it.
 */
private var douyinIconCache: ImageVector? = null

public val LoginIconPack.getDouyinIcon: ImageVector
    get() {
        // This is a top-level extension, so the receiver is the only argument, the instance slot
        // is null and the static flag is true.
        val result = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2651)
        // A patched result is returned directly, so it is neither read from nor written to the
        // cache.
        if (result.isSupported) {
            return result.result as ImageVector
        }
        if (douyinIconCache != null) {
            return douyinIconCache!!
        }
        douyinIconCache = ImageVector.Builder(
            name = "Douyin",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // The viewport equals the default size, so one path unit is one dp. For example, the
            // point (10.3751, 2.5) sits 10.3751 dp from the left edge and 2.5 dp from the top.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(13.8335f, 4.85f)
                // The start and end points are both (13.8335, 4.85), so this curve adds no visible
                // outline.
                curveTo(13.8335f, 4.85f, 14.2585f, 5.2667f, 13.8335f, 4.85f)
                curveTo(13.2638f, 4.1997f, 12.9499f, 3.3645f, 12.9501f, 2.5f)
                lineTo(10.3751f, 2.5f)
                lineTo(10.3751f, 12.8333f)
                curveTo(10.3553f, 13.3925f, 10.1192f, 13.9222f, 9.7166f, 14.3108f)
                curveTo(9.314f, 14.6994f, 8.7763f, 14.9166f, 8.2168f, 14.9167f)
                curveTo(7.0335f, 14.9167f, 6.0501f, 13.95f, 6.0501f, 12.75f)
                curveTo(6.0501f, 11.3167f, 7.4335f, 10.2417f, 8.8585f, 10.6833f)
                lineTo(8.8585f, 8.05f)
                curveTo(5.9835f, 7.6667f, 3.4668f, 9.9f, 3.4668f, 12.75f)
                curveTo(3.4668f, 15.525f, 5.7668f, 17.5f, 8.2085f, 17.5f)
                curveTo(10.8251f, 17.5f, 12.9501f, 15.375f, 12.9501f, 12.75f)
                lineTo(12.9501f, 7.5083f)
                curveTo(13.9943f, 8.2582f, 15.2479f, 8.6605f, 16.5335f, 8.6583f)
                lineTo(16.5335f, 6.0833f)
                curveTo(16.5335f, 6.0833f, 14.9668f, 6.1583f, 13.8335f, 4.85f)
                close()
            }
        }.build()
        // The non-null assertion relies on the assignment just above having stored the built
        // vector.
        return douyinIconCache!!
    }

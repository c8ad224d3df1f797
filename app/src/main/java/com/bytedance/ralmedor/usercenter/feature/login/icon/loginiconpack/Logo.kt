/*
 * Builds a 78 by 78 dp black logo from two even-odd filled paths on the first read of the
 * property, then caches it in a file-level variable for later reads. Before the cache check, each
 * read asks PatchProxy whether a patch handles the getter, and a patched result skips both the
 * cache and the build. The first path draws an outer shape with a round hole cut into it. The
 * second path then fills part of that hole again.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.bytedance.ralmedor.usercenter.feature.login.icon.LoginIconPack
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hot-patch redirect; when a patch is installed, PatchProxy routes the call to it.
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Null until the first unpatched read, and then it holds the built logo.
 */
private var logoIconCache: ImageVector? = null

public val LoginIconPack.getLogoIcon: ImageVector
    get() {
        val result = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2653)
        if (result.isSupported) {
            return result.result as ImageVector
        }
        if (logoIconCache != null) {
            return logoIconCache!!
        }
        logoIconCache = ImageVector.Builder(
            name = "Logo",
            defaultWidth = 78.dp,
            defaultHeight = 78.dp,
            viewportWidth = 78f,
            viewportHeight = 78f
        ).apply {
            // With EvenOdd filling, the second subpath (a circle centred at (40.444, 27) with
            // radius about 13.33) falls inside the outer contour. Points inside it are crossed
            // twice, so the circle becomes a hole.
            path(
                fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.Companion.EvenOdd
            ) {
                moveTo(33.111f, 0.333f)
                curveTo(22.802f, 0.333f, 14.444f, 8.691f, 14.444f, 19.0f)
                lineTo(14.444f, 77.667f)
                lineTo(46.444f, 77.667f)
                curveTo(56.754f, 77.667f, 65.111f, 69.309f, 65.111f, 59.0f)
                lineTo(65.111f, 15.098f)
                // These two steps bevel the top-right corner. The edge runs up to (65.111,
                // 15.098), curves to (68.916, 6.332), then goes straight to (75.333, 0.333).
                curveTo(65.111f, 11.775f, 66.489f, 8.601f, 68.916f, 6.332f)
                lineTo(75.333f, 0.333f)
                lineTo(33.111f, 0.333f)
                close()
                moveTo(40.444f, 40.333f)
                curveTo(47.808f, 40.333f, 53.778f, 34.364f, 53.778f, 27.0f)
                curveTo(53.778f, 19.636f, 47.808f, 13.667f, 40.444f, 13.667f)
                curveTo(33.081f, 13.667f, 27.111f, 19.636f, 27.111f, 27.0f)
                curveTo(27.111f, 34.364f, 33.081f, 40.333f, 40.444f, 40.333f)
                close()
            }
            // This is a separate path, so the first path's even-odd rule does not cut it away. It
            // fills the region right of x = 40 up to an arc of radius about 7.11 around (40.444,
            // 27.333), which lies inside the hole.
            path(
                fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.Companion.EvenOdd
            ) {
                moveTo(40.0f, 34.431f)
                curveTo(40.147f, 34.44f, 40.295f, 34.444f, 40.444f, 34.444f)
                curveTo(44.372f, 34.444f, 47.556f, 31.261f, 47.556f, 27.333f)
                curveTo(47.556f, 23.406f, 44.372f, 20.222f, 40.444f, 20.222f)
                curveTo(40.295f, 20.222f, 40.147f, 20.227f, 40.0f, 20.236f)
                // This straight edge along x = 40, from y = 20.236 to y = 34.431, closes the arc
                // into a flat-sided shape.
                lineTo(40.0f, 34.431f)
                close()
            }
        }.build()
        return logoIconCache!!
    }

/*
 * Builds a 393 by 852 dp background once, as a single rectangle that fills the whole viewport with
 * a radial gradient. The result is cached at file level for later reads. As with the other icon
 * getters, PatchProxy is asked first, and a patched result bypasses both the cache and the build.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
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
 * Holds the built background after the first unpatched read, and stays null until then.
 */
private var userCenterBackgroundCache: ImageVector? = null

public val LoginIconPack.getUserCenterBackground: ImageVector
    get() {
        val result = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2655)
        if (result.isSupported) {
            return result.result as ImageVector
        }
        if (userCenterBackgroundCache != null) {
            return userCenterBackgroundCache!!
        }
        userCenterBackgroundCache = ImageVector.Builder(
            name = "UserCenterBackground",
            defaultWidth = 393.dp,
            defaultHeight = 852.dp,
            viewportWidth = 393f,
            viewportHeight = 852f
        ).apply {
            // The gradient runs from lavender at (132, 32.5) to white at a radius of 472.42. The
            // farthest corner, (393, 852), lies about 860 units from the centre. Under Compose's
            // default clamp tiling, the lower part of the screen beyond that radius is therefore
            // plain white.
            path(
                fill = Brush.Companion.radialGradient(
                    colorStops = *arrayOf(
                        0f to Color(0xFFE7E0FF), 1f to Color(0xFFFFFFFF)
                    ), center = Offset(132f, 32.5f), radius = 472.42f
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // The relative moves trace (0,0) to (393,0), then to (393,852), then to (0,852),
                // and close() returns to the start, covering the full viewport.
                moveTo(0f, 0f)
                horizontalLineToRelative(393f)
                verticalLineToRelative(852f)
                horizontalLineToRelative(-393f)
                close()
            }
        }.build()
        return userCenterBackgroundCache!!
    }

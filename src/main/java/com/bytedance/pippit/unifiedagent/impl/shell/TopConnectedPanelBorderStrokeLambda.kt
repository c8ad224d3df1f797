/*
 * Paints a ready-made border path as a stroke in pressedColor, holding only the path and width it
 * was built with and computing no geometry itself.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TopConnectedPanelBorderStrokeLambda internal constructor(
    private val path: Path,
    private val strokeWidth: Float
) : ((DrawScope) -> Unit) {
    override fun invoke(drawScope: DrawScope) {
        val changeQuickRedirect = changeQuickRedirect
        // A handled hook call skips drawing entirely.
        if (changeQuickRedirect != null &&
            PatchProxy.proxy(drawScope, this, changeQuickRedirect, false, 98534).isSupported
        ) {
            return
        }

        // Stroke is centred on the path, which is why the caller insets the path by half the
        // width.
        drawScope.drawPath(
            path = path,
            color = pressedColor,
            style = Stroke(width = strokeWidth)
        )
    }

    init {
        val changeQuickRedirect = changeQuickRedirect
        // The companion hook is static, so it can be set before construction; the constructor
        // arguments are then passed to the proxy.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(path, strokeWidth, this, changeQuickRedirect, false, 98533)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

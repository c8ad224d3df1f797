/*
 * Builds, once per size, an open outline of the left, top and right edges with rounded top
 * corners, and hands it to TopConnectedPanelBorderStrokeLambda, which draws it behind the content.
 * Because it runs in a CacheDrawScope, the path is reused across draws until the size changes, and
 * the stroke object only paints what is computed here.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object TopConnectedPanelBorderCacheLambda : ((CacheDrawScope) -> DrawResult) {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // When the hook field is set and the proxy reports the call handled, the proxied
        // DrawResult is returned instead of building the path.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.proxy(cacheDrawScope, this, changeQuickRedirect, false, 98535)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as DrawResult
            }
        }

        return with(cacheDrawScope) {
            val strokeWidth = 1.dp.toPx()
            val halfStroke = strokeWidth / 2f
            val radius = 24.dp.toPx()
            // Every coordinate is inset by half the stroke because a stroke straddles its path; at
            // density 2 on a 200x100 box, stroke is 2, radius 48, startY 99, arcEndY 95, arcEndX
            // 199 and arcStartX 105.
            val startY = size.height - halfStroke
            val arcEndY = radius * 2f - halfStroke
            val arcEndX = size.width - halfStroke
            val arcStartX = size.width - arcEndY
            val arcTopY = halfStroke
            // Left, top and right edges with rounded top corners; the bottom stays open.
            val path = Path().apply {
                moveTo(halfStroke, startY)
                lineTo(halfStroke, radius)
                // The corner box spans 1..95, so its centre sits at y 48, equal to radius, and the
                // arc starts exactly where the previous lineTo ended, sweeping clockwise from the
                // left point to the top.
                arcTo(
                    Rect(halfStroke, arcTopY, arcEndY, arcEndY),
                    180f,
                    90f,
                    false
                )
                lineTo(size.width - radius, arcTopY)
                // The mirrored box 105..199 has its centre at x 152, matching size.width - radius,
                // so the top line joins the arc without a gap.
                arcTo(
                    Rect(arcStartX, arcTopY, arcEndX, arcEndY),
                    270f,
                    90f,
                    false
                )
                lineTo(arcEndX, startY)
            }
            onDrawBehind(
                TopConnectedPanelBorderStrokeLambda(
                    path, strokeWidth
                )
            )
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect == null ||
            !PatchProxy.proxy(
                null,
                changeQuickRedirect,
                true,
                98536
            ).isSupported
        ) {
            if (changeQuickRedirect != null) {
                PatchProxy.proxy(this, changeQuickRedirect, false, 98537)
            }
        }
    }
}

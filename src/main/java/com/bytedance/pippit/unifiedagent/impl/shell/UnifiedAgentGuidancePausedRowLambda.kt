/*
 * Paints the paused row's background in surfaceColor, reaching actionSize past the row's bottom
 * edge, unless the hook takes the call.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UnifiedAgentGuidancePausedRowLambda : ((DrawScope) -> Unit) {

    override fun invoke(drawScope: DrawScope) {
        // The hook field is read into a local once, so the null check and the proxy call see the
        // same value.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null &&
            PatchProxy.proxy(drawScope, this, changeQuickRedirect, false, 98530).isSupported
        ) {
            // A handled hook call replaces the fill.
            return
        }

        // Extends the background below the row by actionSize.
        with(drawScope) {
            // The rect starts at the top-left corner with the full width; a 40px tall row with
            // actionSize 16dp at density 2 gets a 72px tall fill.
            drawRect(
                color = surfaceColor,
                size = size.copy(height = size.height + actionSize.toPx())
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
                98528
            ).isSupported
        ) {
            if (changeQuickRedirect != null) {
                PatchProxy.proxy(this, changeQuickRedirect, false, 98529)
            }
        }
    }
}

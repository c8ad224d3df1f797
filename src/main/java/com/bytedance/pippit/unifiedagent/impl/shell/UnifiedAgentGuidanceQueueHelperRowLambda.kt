/*
 * Fills the helper row's background with surfaceColor, stretched downward by actionSize, unless a
 * hook handles the draw.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UnifiedAgentGuidanceQueueHelperRowLambda : ((DrawScope) -> Unit) {

    override fun invoke(drawScope: DrawScope) {
        // One local read of the hook keeps the check and the call consistent.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null &&
            PatchProxy.proxy(drawScope, this, changeQuickRedirect, false, 98525).isSupported
        ) {
            // A handled hook call means nothing is painted here.
            return
        }

        // Extends the background below the row by actionSize.
        with(drawScope) {
            // Only the height grows; width and origin stay those of the row, so a 50px row with
            // actionSize 10dp at density 3 gets an 80px fill.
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
                98523
            ).isSupported
        ) {
            if (changeQuickRedirect != null) {
                PatchProxy.proxy(this, changeQuickRedirect, false, 98524)
            }
        }
    }
}

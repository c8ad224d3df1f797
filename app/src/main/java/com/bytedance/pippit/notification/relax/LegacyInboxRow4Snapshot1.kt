/*
 * Builds the element list for a row's image. It takes the renderer's head node, sets its fit mode
 * and pixel format, and returns that node as the only entry. If a redirect reports a supported
 * result, that result is returned in place of this list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxRow4Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    // Non-null when a hotfix patch redirects this class's methods.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(relaxRenderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(relaxRenderer, snapshotInstance, this, redirect, false, 86456)
            if (proxyResult.isSupported) {
                // Only the ArrayList type is checked at runtime here, so a wrong element type is
                // not caught by this cast.
                return proxyResult.result as ArrayList<ElementNode>
            }
        }
        val node = relaxRenderer.head
        relaxRenderer.setAttribute(node, "mode", "aspectFill")
        relaxRenderer.setAttribute(node, "image-config", "RGB_565")
        return rtsArrayOf(node)
    }
}

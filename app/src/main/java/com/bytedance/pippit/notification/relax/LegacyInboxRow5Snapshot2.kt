/*
 * Applies both value slots of the vector graphic. Slot 0's prop is removed from element 0, then
 * slot 1 becomes that element's content attribute, unless a redirect handles the call.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxRow5Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
    // Non-null when a hotfix patch redirects this class's methods.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(relaxRenderer: Renderer, snapshotInstance: SnapshotInstance) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(relaxRenderer, snapshotInstance, this, redirect, false, 86469).isSupported) {
            return
        }
        // Both steps target element 0, and __elements must be filled, because the !! throws on
        // null.
        relaxRenderer.removeProp(snapshotInstance.__elements!![0], snapshotInstance.getValue(0))
        relaxRenderer.setAttribute(snapshotInstance.__elements!![0], "content", snapshotInstance.getValue(1))
    }
}

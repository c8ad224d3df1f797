/*
 * Applies a single changed slot of a row's image, after a redirect gets the first chance to handle
 * the call. Index 0 removes that slot's prop from element 0, and index 1 sets element 0's src
 * attribute.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxRow4Snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
    // Non-null when a hotfix patch redirects this class's methods.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(relaxRenderer: Renderer, snapshotInstance: SnapshotInstance, index: Int, value: Any?) {
        val redirect = changeQuickRedirect
        if (redirect != null
            && PatchProxy.dispatch(relaxRenderer, snapshotInstance, index, value, this, redirect, false, 86461).isSupported
        ) {
            return
        }
        // Any other index changes nothing, and the two checks can never both match in one call.
        if (index == 0) {
            relaxRenderer.removeProp(snapshotInstance.__elements!![0], snapshotInstance.getValue(0))
        }
        if (index == 1) {
            relaxRenderer.setAttribute(snapshotInstance.__elements!![0], "src", snapshotInstance.getValue(1))
        }
    }
}

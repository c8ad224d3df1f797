/*
 * Supplies the root element list for a snapshot. By default this is a list holding only the
 * renderer's body node, unless a hotfix patch handles the call and returns its own list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.arrayListFrom
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object LegacyInboxNotificationRow6Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    // Set by the hotfix framework to route calls to a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.dispatch(this, redirector, false, 86475).isSupported) {
        }
    }

    override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            // The cast checks only the ArrayList type, because generic element types are erased at
            // runtime.
            val result = PatchProxy.dispatch(renderer, instance, this, redirector, false, 86474)
            if (result.isSupported) {
                return result.result as ArrayList<ElementNode>
            }
        }
        // The default result always has exactly one element.
        return arrayListFrom(arrayOf(
            renderer.body
        ))
    }
}

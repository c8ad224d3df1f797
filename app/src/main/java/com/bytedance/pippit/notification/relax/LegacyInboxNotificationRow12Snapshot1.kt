/*
 * Builds the element list for a snapshot instance, holding only the renderer's body node, unless
 * an installed redirect supplies the list instead.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Creates the elements of the snapshot. */
object LegacyInboxNotificationRow12Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    /**
     * Stays null unless set from outside; once set, invoke consults PatchProxy before building
     * anything.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        snapshotInstance: SnapshotInstance,
    ): ArrayList<ElementNode> {
        if(changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(renderer, snapshotInstance, this, changeQuickRedirect, false, 86399)
            // If the redirect's b value is not an ArrayList, this cast throws ClassCastException.
            if (result.a) { return result.b as ArrayList<ElementNode> }
        }
        return rtsArrayOf(renderer.body)
    }
}

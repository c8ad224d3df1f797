/*
 * Looks up the node with id svg and sets its enable-serval-svg attribute to true. It then returns
 * that node as the single element of the snapshot, while a redirect whose result flag a is true
 * returns its own list instead.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Creates the svg element of the snapshot. */
object LegacyInboxNotificationRow14Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(
        renderer: Renderer,
        snapshotInstance: SnapshotInstance,
    ): ArrayList<ElementNode> {
        if(changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(renderer, snapshotInstance, this, changeQuickRedirect, false, 86411)
            if (result.a) { return result.b as ArrayList<ElementNode> }
        }
        val enableSvgNode = renderer.getElementById("svg")
        // The attribute is set before the node is returned, so the node is already marked when the
        // caller receives it.
        renderer.setAttribute(enableSvgNode, "enable-serval-svg", true)
        return rtsArrayOf(enableSvgNode)
    }
}

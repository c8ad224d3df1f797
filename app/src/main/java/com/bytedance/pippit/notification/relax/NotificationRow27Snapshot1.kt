/*
 * Builds the element list for the svg node. It looks up the element with id "svg", sets its
 * "enable-serval-svg" attribute to true, and returns a list built from that one node. When a
 * non-null changeQuickRedirect reports isSupported, the dispatch result's value is returned
 * instead, so any replacement value must be an ArrayList or the cast throws.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import java.util.ArrayList

object NotificationRow27Snapshot1 : (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(renderer, snapshotInstance, this@NotificationRow27Snapshot1, patchRedirect, false, 86543)
            if (patchRedirectResult.isSupported) {
                // Only the ArrayList type is checked at runtime because element types are erased,
                // which is why the unchecked-cast warning is suppressed.
                return patchRedirectResult.value as ArrayList<ElementNode>
            }
        }
        // The attribute is set on the looked-up node before it is wrapped, so the caller receives
        // the node already configured.
        val elementNode = renderer.getElementById("svg")
        renderer.setAttribute(elementNode, "enable-serval-svg", true)
        return rtsArrayOf(elementNode)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow27Snapshot1, patchRedirect, false, 86544).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86542).isSupported) {
            // hotfix hook for class initialization
        }
    }
}

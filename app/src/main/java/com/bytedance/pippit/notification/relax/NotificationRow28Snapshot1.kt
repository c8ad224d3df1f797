/*
 * Returns a list holding only the renderer's body node, without looking up or changing any
 * element. If changeQuickRedirect is non-null and its dispatch reports isSupported, the dispatch
 * result's value is cast to ArrayList<ElementNode> and returned in place of that list. A value of
 * another type makes the cast throw.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import java.util.ArrayList

object NotificationRow28Snapshot1 : (Renderer, SnapshotInstance) -> ArrayList<ElementNode> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(renderer, snapshotInstance, this@NotificationRow28Snapshot1, patchRedirect, false, 86552)
            if (patchRedirectResult.isSupported) {
                // Erasure means only the ArrayList type itself is checked here, hence the
                // suppressed warning.
                return patchRedirectResult.value as ArrayList<ElementNode>
            }
        }
        // No attribute is set here, unlike the svg lookup in NotificationRow27Snapshot1; the body
        // node is returned as it stands.
        return rtsArrayOf(renderer.body)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(this@NotificationRow28Snapshot1, patchRedirect, false, 86553).isSupported) {
            // hotfix hook for the constructor
        }
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.dispatch(null, patchRedirect, true, 86551).isSupported) {
            // hotfix hook for class initialization
        }
    }
}

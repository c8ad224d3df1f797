/*
 * Looks up the inline-image element, sets its mode to scaleToFill, and returns it as the only
 * entry of a new element list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow35Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(
        renderer: Renderer,
        snapshotInstance: SnapshotInstance
    ): ArrayList<ElementNode> {
        return rtsArrayListOf(
            renderer.getElementById("inline-image").also {
                // The mode is set while the element is fetched, so it is in place before the list
                // is returned.
                renderer.setAttribute(it, "mode", "scaleToFill")
            }
        )
    }
}

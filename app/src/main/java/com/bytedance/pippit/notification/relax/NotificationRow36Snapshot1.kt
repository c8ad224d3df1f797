/*
 * Looks up the inline-text element and returns it as the only entry of a new list, with no
 * attributes set.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

internal object NotificationRow36Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(
        renderer: Renderer,
        snapshotInstance: SnapshotInstance
    ): ArrayList<ElementNode> {
        // The list holds just this one element, so index 0 is its only position.
        return rtsArrayListOf(
            renderer.getElementById("inline-text")
        )
    }
}

/*
 * Builds the element list for row 18: the node read from renderer.head is appended under the node
 * read from renderer.body, given three image attributes, and both are returned.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayRTS
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Builds the element tree: a container holding an aspect-fit image. */
internal object LegacyInboxNotificationRow18Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        val body = renderer.head
        renderer.appendChild(root, body)
        renderer.setAttribute(body, "mode", "aspectFit")
        renderer.setAttribute(body, "auto-size", true)
        renderer.setAttribute(body, "image-config", "RGB_565")
        // The list holds the root first and the configured node second.
        return arrayRTS(root, body)
    }
}

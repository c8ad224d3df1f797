/*
 * Attaches the renderer's body beneath its footer and returns both nodes, footer first, as this
 * snapshot's elements.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

var notificationPage9Snapshot1 = object : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val footer = renderer.footer
        val body = renderer.body
        renderer.appendChild(footer, body)
        // Footer lands at position 0, body at position 1.
        return arrayListOf(footer, body)
    }
}

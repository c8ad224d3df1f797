/*
 * Returns a one-item list holding renderer.body, making it element 0 for this snapshot; nothing is
 * appended and no text nodes are created.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow57Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        return rtsArrayListOf(root)
    }
}

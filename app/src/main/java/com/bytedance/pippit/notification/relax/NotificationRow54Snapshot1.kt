/*
 * Builds a snapshot's element list from the renderer alone. The snapshot instance is not read, and
 * the returned list always holds one node, the renderer's body.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

/**
 * Creates the element nodes of this notification row snapshot.
 */
internal object NotificationRow54Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        return rtsArrayOf(*arrayOf<ElementNode>(renderer.body,))
    }
}

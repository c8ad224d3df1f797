/*
 * Returns the renderer's page node as the only entry of this snapshot's node list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow49Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val flattenInstances: Array<ElementNode?> = arrayOf(
            (
                renderer.page
            )
        )
        // If page is null, requireNoNulls throws IllegalArgumentException rather than returning a
        // list with a null entry.
        return rtsArrayOf(*flattenInstances.requireNoNulls())
    }
}

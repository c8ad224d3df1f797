/*
 * Returns the renderer's body node as the only entry of this snapshot's node list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow48Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val flattenInstances: Array<ElementNode?> = arrayOf(
            (
                renderer.body
            )
        )
        // If body is null, requireNoNulls throws IllegalArgumentException, so the returned list
        // never holds null.
        return rtsArrayOf(*flattenInstances.requireNoNulls())
    }
}

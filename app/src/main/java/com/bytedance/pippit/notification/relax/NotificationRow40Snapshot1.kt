/*
 * Builds a snapshot of a single newly created "inline-text" element, and the snapshot instance
 * argument goes unused.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

internal object NotificationRow40Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // The list holds just that element, at index 0.
        return rtsArrayOf(renderer.createElement("inline-text"))
    }

}

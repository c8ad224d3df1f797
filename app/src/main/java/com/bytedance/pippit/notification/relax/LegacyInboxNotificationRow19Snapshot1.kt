/*
 * Builds the element list for row 19, which holds only the node read from renderer.body, with
 * nothing appended or configured, so the list has exactly one entry.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayRTS
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

/** Builds a single container element. */
internal object LegacyInboxNotificationRow19Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        return arrayRTS(root)
    }
}

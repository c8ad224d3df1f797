/*
 * Creates the element list for this snapshot by reading renderer.body once and returning it as a
 * one-item list, so index 0 is the only element position.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow56Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val root = renderer.body
        return rtsArrayListOf(root)
    }
}

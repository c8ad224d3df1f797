/*
 * Returns the renderer's body as the only node of this snapshot, creating and attaching nothing,
 * so body sits at list position 0.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

var notificationPage8Snapshot1 = object : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        val body = renderer.body
        return arrayListOf(body)
    }
}

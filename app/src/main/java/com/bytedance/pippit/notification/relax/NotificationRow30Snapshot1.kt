/*
 * Returns a one-element list holding the renderer's body node, without looking up any element by
 * id.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.arrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object NotificationRow30Snapshot1 :
    Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // No attribute is set, so the body is passed on as it stands.
        return arrayListOf(renderer.body)
    }
}

/*
 * Creates the one element this snapshot needs, an inline text node with no attributes, and returns
 * it as a single-entry list without reading the instance.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object NotificationRow33Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {

    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        return rtsArrayOf(renderer.createElement("inline-text"))
    }
}

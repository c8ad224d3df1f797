/*
 * Fetches the element with id "inline-text", creates another element from a two-space string,
 * nests it under the first and returns both, and the instance argument is unused.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

internal object NotificationRow41Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode> {
        // An inline-text element holding a text node of two spaces
        val node = renderer.getElementById("inline-text")
        val textNode = renderer.createElement("  ")
        renderer.appendChild(node, textNode)
        // The parent is at index 0 and the child at index 1.
        return rtsArrayOf(node, textNode)
    }

}

/*
 * Looks up the inline-text element, creates an element from a whitespace-only string and attaches
 * it as a child. It returns both, so positions 0 and 1 refer to parent and child.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Builds the element tree of the snapshot and returns its elements in creation order
internal object NotificationRow39Snapshot1 : kotlin.jvm.functions.Function2<Renderer, SnapshotInstance, kotlin.collections.ArrayList<ElementNode>> {
  
    override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): kotlin.collections.ArrayList<ElementNode> {
        val element1 = renderer.getElementById("inline-text")
        val element2 = renderer.createElement("  ")
        renderer.appendChild(element1,element2)
        // Row39's update functions touch only position 0, the looked-up element.
        return rtsArrayListOf(element1,element2)
    }
}

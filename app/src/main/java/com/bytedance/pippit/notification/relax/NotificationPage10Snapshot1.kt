/*
 * Builds the snapshot's element list by taking two nodes from the renderer, nesting the second
 * under the first, and returning both in that order.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

// Creates the snapshot's elements: a container with one child.
public object NotificationPage10Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
    val container = renderer.footer
    val child = renderer.body
    // The child is linked before the list is returned, so the caller receives an already attached
    // pair.
    renderer.appendChild(container, child)
    return rtsArrayListOf(container, child)
  }
}

/*
 * Returns a one-element list holding only the renderer's body node; the snapshot instance is
 * accepted but never read.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

object MessageDetailModal22Snapshot : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
    return rtsArrayOf(renderer.body)
  }
}
